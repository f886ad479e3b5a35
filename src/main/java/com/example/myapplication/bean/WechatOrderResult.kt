/*
 * Holds the order number and the OrderV3 block returned when paying by WeChat. It parcels them by
 * writing the string first and then letting OrderV3 append its own data.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 微信支付时接口返回对象
 */
@Keep
data class WechatOrderResult(
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("orderV3")
    val orderV3: OrderV3
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNumber)
        orderV3.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WechatOrderResult> {

        /**
         * The string must be read before OrderV3.CREATOR runs, because both share one parcel
         * cursor and OrderV3's data starts where orderNumber ends.
         */
        override fun createFromParcel(parcel: Parcel): WechatOrderResult {
            return WechatOrderResult(
                parcel.readString()!!,
                OrderV3.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WechatOrderResult?> {
            return arrayOfNulls(size)
        }
    }
}
