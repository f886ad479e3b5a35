/*
 * Carries the user id, nickname and head value for a user update. It travels in a Parcel as an int
 * followed by two strings.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateUserForm(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("head")
    val head: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(userId)
        out.writeString(nickname)
        out.writeString(head)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateUserForm> {

        /**
         * Reads in the order written. A null nickname or head in the parcel throws on the !!
         * rather than producing a form.
         */
        override fun createFromParcel(parcel: Parcel): UpdateUserForm {
            return UpdateUserForm(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdateUserForm?> {
            return arrayOfNulls(size)
        }
    }
}
