/*
 * Holds one paid order record and copies it through an Android Parcel field by field.
 * writeToParcel and the Parcel constructor must keep the same field order and types. CREATOR
 * rebuilds instances, including when a PayOrderInfoDetailsBean reads its list. toString turns the
 * record into a one-line purchase notice with a masked phone.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PayOrderInfoDetails(
    @b_2("id")
    val id: Double,
    @b_2("orderId")
    val orderId:Double,
    @b_2("productId")
    val productId:Double,
    @b_2("payTime")
    val payTime: String, //支付时间
    @b_2("endTime")
    val endTime: String, //到期时间
    @b_2("price")
    val price: Double,
    @b_2("orderNumber")
    val orderNumber: String,
    @b_2("userPhone")
    val userPhone: String,
    @b_2("subjectName")
    val subjectName: String,
    @b_2("professionName")
    val professionName:Int
):Parcelable {
    override fun toString(): String {
        // Phone numbers shorter than 11 digits are left out; longer ones are masked in the middle
        var s = if(userPhone.length<11) "" else "${userPhone.substring(0,3)}****${userPhone.substring(7)}"
        return "恭喜$s 刚刚成功购买了 $professionName $subjectName"
    }
    /**
     * Reads values in exactly the order writeToParcel writes them; a reordered or retyped field on
     * either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,

        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(id)
        parcel.writeDouble(orderId)
        parcel.writeDouble(productId)
        parcel.writeString(payTime)
        parcel.writeString(endTime)
        parcel.writeDouble(price)
        parcel.writeString(orderNumber)
        parcel.writeString(userPhone)
        parcel.writeString(subjectName)
        parcel.writeInt(professionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayOrderInfoDetails> {
        override fun createFromParcel(parcel: Parcel): PayOrderInfoDetails {
            return PayOrderInfoDetails(parcel)
        }

        override fun newArray(size: Int): Array<PayOrderInfoDetails?> {
            return arrayOfNulls(size)
        }
    }


}
