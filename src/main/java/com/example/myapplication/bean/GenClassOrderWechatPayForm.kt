/*
 * Carries only a class id, which Gson maps under the key classId and which is parcelled as a
 * single Int.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GenClassOrderWechatPayForm(
    @b_2("classId")
    val classId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(classId)
    }

    companion object CREATOR : Parcelable.Creator<GenClassOrderWechatPayForm> {
        /**
         * Reads back the one Int that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): GenClassOrderWechatPayForm {
            return GenClassOrderWechatPayForm(parcel.readInt())
        }

        override fun newArray(size: Int): Array<GenClassOrderWechatPayForm?> = arrayOfNulls(size)
    }
}
