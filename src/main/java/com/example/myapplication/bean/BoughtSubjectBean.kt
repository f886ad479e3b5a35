/*
 * Holds one purchased subject record and flattens it into an Android Parcel so it can be passed
 * inside an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, because a Parcel carries no field names.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BoughtSubjectBean(
    val orderId: String,
    val subjectId: Int,
    val subjectName: String,
    val professionId: Int,
    val professionName: String,
    val endTime: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeInt(subjectId)
        parcel.writeString(subjectName)
        parcel.writeInt(professionId)
        parcel.writeString(professionName)
        // endTime is the only nullable field; writeString accepts null and readString returns it
        // as null.
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoughtSubjectBean> {
        override fun createFromParcel(parcel: Parcel): BoughtSubjectBean {
            // The reads follow writeToParcel's order, and the non-null asserts hold because the
            // other three strings are non-null properties.
            return BoughtSubjectBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BoughtSubjectBean?> {
            return arrayOfNulls(size)
        }
    }
}
