/*
 * Describes an order with a user id, a pay type and a list of BuyProductDetails, which Gson maps
 * from userId, payType and orderInfoDetails, the last into tmsOrderDetails. The Parcel layout is
 * the two Strings, then the list count, then each entry.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlin.collections.List

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GenOrderDetailsBean(
    @b_2("userId")
    val userId: String,
    @b_2("payType")
    val payType: String,
    @b_2("orderInfoDetails")
    val tmsOrderDetails: List<BuyProductDetails>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(userId)
            writeString(payType)
            writeInt(tmsOrderDetails.size)
            tmsOrderDetails.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<GenOrderDetailsBean> {
        override fun createFromParcel(parcel: Parcel): GenOrderDetailsBean {
            // Both Strings are read before the count to match the write order, and !! throws
            // NullPointerException if either was written as null.
            val userId = parcel.readString()!!
            val payType = parcel.readString()!!
            val size = parcel.readInt()
            val details = ArrayList<BuyProductDetails>(size)
            for (i in 0 until size) {
                details.add(BuyProductDetails.CREATOR.createFromParcel(parcel))
            }
            return GenOrderDetailsBean(userId, payType, details)
        }

        override fun newArray(size: Int): Array<GenOrderDetailsBean?> = arrayOfNulls(size)
    }

}
