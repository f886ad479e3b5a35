/*
 * Holds question and user fields under Gson JSON keys, every one nullable, and round-trips them
 * through an Android Parcel. The write and read order must match field for field.
 */
package com.example.myapplication.constant.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NoteListBody(
    @SerializedName("questionId") val questionId: String?,
    @SerializedName("questionReadId") val questionReadId: String?,
    @SerializedName("userId") val userId: Int?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("userPhone") val userPhone: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(questionReadId)
        // presence flag, followed by the value when present
        if (userId == null) {
            // Only the flag is written, so the reader consumes a single int for a null userId.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(userName)
        parcel.writeString(userPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteListBody> {
        override fun createFromParcel(parcel: Parcel): NoteListBody {
            // The first readInt reads the flag. For userId 7 the parcel holds 1 then 7, so the
            // second readInt yields 7; a 0 flag gives null without reading further.
            return NoteListBody(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NoteListBody?> {
            return arrayOfNulls(size)
        }
    }
}
