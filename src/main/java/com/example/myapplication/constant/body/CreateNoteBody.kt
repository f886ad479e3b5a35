/*
 * Carries a note's text, optional question ids and user details under fixed Gson JSON keys, and
 * packs them into an Android Parcel and back. writeToParcel and CREATOR must handle the six fields
 * in the same order because a Parcel stores no field names.
 */
package com.example.myapplication.constant.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateNoteBody(
    @SerializedName("noteDetail") val noteDetail: String,
    @SerializedName("questionId") val questionId: String?,
    @SerializedName("questionReadId") val questionReadId: String?,
    @SerializedName("userId") val userId: Int,
    @SerializedName("userName") val userName: String,
    @SerializedName("userPhone") val userPhone: String
): Parcelable {

    /**
     * Writes fields in constructor order. Any reordering here must be mirrored in
     * createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noteDetail)
        parcel.writeString(questionId)
        parcel.writeString(questionReadId)
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateNoteBody> {
        override fun createFromParcel(parcel: Parcel): CreateNoteBody {
            // Reads back in write order. The !! on noteDetail, userName and userPhone throws if a
            // null string was read, while both question ids may stay null.
            return CreateNoteBody(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateNoteBody?> {
            return arrayOfNulls(size)
        }
    }
}
