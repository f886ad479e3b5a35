/*
 * Holds one paid-order record that Gson fills from the JSON keys named in @SerializedName, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the sixteen fields
 * in constructor order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two lists must always change together. toString turns the record into a short purchase notice
 * with a masked phone number.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaySuccessOrderInfoDetails(
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("id")
    val id: Double,
    @SerializedName("orderId")
    val orderId: Double,
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("pageNum")
    val pageNum: Double,
    @SerializedName("pageSize")
    val pageSize: Double,
    @SerializedName("payTime")
    val payTime: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("productId")
    val productId: Double,
    @SerializedName("professionName")
    val professionName: String,
    @SerializedName("stutas")
    val stutas: String,
    @SerializedName("subjectName")
    val subjectName: String,
    @SerializedName("tatolManey")
    val tatolManey: Double,
    @SerializedName("timeNumber")
    val timeNumber: Double,
    @SerializedName("timeType")
    val timeType: Double,
    @SerializedName("userPhone")
    val userPhone: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Strings and doubles go in a fixed sequence, so adding, removing or reordering a field here
     * without doing the same in createFromParcel moves every later value onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(endTime)
            writeDouble(id)
            writeDouble(orderId)
            writeString(orderNumber)
            writeDouble(pageNum)
            writeDouble(pageSize)
            writeString(payTime)
            writeDouble(price)
            writeDouble(productId)
            writeString(professionName)
            writeString(stutas)
            writeString(subjectName)
            writeDouble(tatolManey)
            writeDouble(timeNumber)
            writeDouble(timeType)
            writeString(userPhone)
        }
    }

    /**
     * For an 11-digit value such as 12345678901 the text is 123****8901. Because substring(7)
     * keeps everything from the eighth character on, a longer value shows all of its extra digits.
     */
    override fun toString(): String {
        // Masks the middle digits of the phone number; shorter numbers are left out
        val phoneNumberText = if(userPhone.length < 11) "" else userPhone.substring(0,3) +"****"+ userPhone.substring(7)
        return "用户 $phoneNumberText 刚刚成功购买了 $professionName $subjectName"
    }

    companion object CREATOR : Parcelable.Creator<PaySuccessOrderInfoDetails> {
        override fun createFromParcel(parcel: Parcel): PaySuccessOrderInfoDetails {
            // Each readString()!! throws if the parcel held null at that position, which matches
            // the non-null String properties written by writeToParcel.
            return PaySuccessOrderInfoDetails(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaySuccessOrderInfoDetails?> {
            return arrayOfNulls(size)
        }
    }

}
