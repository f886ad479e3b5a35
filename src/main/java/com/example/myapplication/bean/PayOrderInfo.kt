/*
 * Carries one order record (strings, doubles, an Int and two Longs) that Gson maps from JSON keys,
 * and makes it Parcelable for passing between Android components. The parcel layout is positional.
 * writeToParcel emits each field with a type-specific write in constructor order, and
 * createFromParcel reads the same types in the same order. Adding, removing or reordering a field
 * therefore needs matching edits on both sides.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PayOrderInfo(
    @SerializedName("id") val id: Double, @SerializedName("orderNumber") val orderNumber: String,
    @SerializedName("orderSource") val orderSource: Double, @SerializedName("orderTatal") val orderTatal: Double,
    @SerializedName("otherNumber") val otherNumber: String, @SerializedName("payNumber") val payNumber: String,
    @SerializedName("payTime") val payTime: String, @SerializedName("payType") val payType: String,
    @SerializedName("stutas") val stutas: String, @SerializedName("userId") val userId: Int,
    @SerializedName("userName") val userName: Long, @SerializedName("userPhone") val userPhone: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * userId is written as an Int and userName and userPhone as Longs. Reading one of them with a
     * different width would misalign every value read after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(id)
        out.writeString(orderNumber)
        out.writeDouble(orderSource)
        out.writeDouble(orderTatal)
        out.writeString(otherNumber)
        out.writeString(payNumber)
        out.writeString(payTime)
        out.writeString(payType)
        out.writeString(stutas)
        out.writeInt(userId)
        out.writeLong(userName)
        out.writeLong(userPhone)

    }

    companion object CREATOR : Parcelable.Creator<PayOrderInfo> {
        /**
         * The five readString calls use !!, so a null string slot in the parcel throws
         * NullPointerException rather than producing a record.
         */
        override fun createFromParcel(parcel: Parcel) = PayOrderInfo(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<PayOrderInfo?> = arrayOfNulls(size)
    }
}
