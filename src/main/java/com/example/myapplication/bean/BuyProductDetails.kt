/*
 * Carries the details of a product purchase. Gson fills it from JSON through the aliased
 * SerializedName annotation b_2, and it is Parcelable so it can be passed between Android
 * components.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BuyProductDetails(
    /**
     * 价格
     */
    @field:b_2(value = "price") val price: Double,

    /**
     * 商品id
     */
    @field:b_2(value = "productId") val productId: Int,

    /**
     * 时间类型
     */
    @field:b_2(value = "timeType") val timeType: Int,

    /**
     * 时间数量
     */
    @field:b_2(value = "timeNumber") val timeNumber: Int,

    /**
     * 总金额
     */

    @field:b_2(value = "totalMoney") val totalMoney: Double
) : Parcelable {

    /**
     * Fields go out as double, int, int, int, double, and totalMoney is stored exactly as
     * received.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeInt(productId)
        parcel.writeInt(timeType)
        parcel.writeInt(timeNumber)
        parcel.writeDouble(totalMoney)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyProductDetails> {
        override fun createFromParcel(parcel: Parcel): BuyProductDetails {
            // Each read must match the written type and position; reading an int where a double
            // was written would misalign every value after it.
            return BuyProductDetails(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BuyProductDetails?> {
            return arrayOfNulls(size)
        }
    }
}
