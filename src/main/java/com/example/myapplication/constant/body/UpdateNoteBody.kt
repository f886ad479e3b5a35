/*
 * Holds edited note text and a user id for Gson, mapping the property noteDetails to the JSON key
 * "noteDetail", and round-trips both through an Android Parcel in a fixed order.
 */
package com.example.myapplication.constant.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateNoteBody(
    @SerializedName("noteDetail") val noteDetails: String,
    @SerializedName("userId") val userId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noteDetails)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateNoteBody> {
        override fun createFromParcel(parcel: Parcel): UpdateNoteBody {
            // Reads the string, then the int, as written. The !! throws if noteDetails came back
            // null.
            return UpdateNoteBody(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpdateNoteBody?> {
            return arrayOfNulls(size)
        }
    }
}
