/*
 * Carries one profession entry parsed from JSON and parcels it as six values in constructor order.
 * createFromParcel reads them back in the same order.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfessionBean(
    @SerializedName("creator")
    val creator: Int,
    @SerializedName("gmtCreate")
    val  gmtCreate : String,
    @SerializedName("gmtModified")
    val gmtModified: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("professionName")
    val  professionName : String
) : Parcelable {
    override fun describeContents(): Int  = 0

    /**
     * imageUrl may be null, and writeString records that, so the reader takes it back without !!.
     * The other strings are asserted non-null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(creator)
            writeString(gmtCreate)
            writeString(gmtModified)
            writeInt(id)
            writeString(imageUrl)
            writeString(professionName)
        }
    }
    companion object CREATOR : Parcelable.Creator<ProfessionBean> {
        override fun createFromParcel(source: Parcel): ProfessionBean {
           // Positions must match writeToParcel exactly: ints come first and fourth, and strings
           // fill the other places.
           return ProfessionBean(
               source.readInt(),
               source.readString()!!,
               source.readString()!!,
               source.readInt(),
               source.readString(),
               source.readString()!!,
           )
        }

        override fun newArray(size: Int): Array<ProfessionBean?> {
            return arrayOfNulls(size)
        }
    }

}
