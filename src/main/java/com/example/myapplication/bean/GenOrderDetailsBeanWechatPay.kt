/*
 * Carries a product id and a count, both as strings, and can be passed through a Parcel.
 * writeToParcel writes productId and then count, and CREATOR reads them back in the same order.
 * The b_2 annotations, which are Gson's SerializedName under that name, fix the JSON keys. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GenOrderDetailsBeanWechatPay(
    @b_2("productId")
    val productId: String,
    @b_2("count")
    val count: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(productId)
        writeString(count)
    }

    companion object CREATOR : Parcelable.Creator<GenOrderDetailsBeanWechatPay> {
        override fun createFromParcel(parcel: Parcel): GenOrderDetailsBeanWechatPay {
            // Both properties are non-null, so parcels written by writeToParcel never hold null
            // here. A parcel with a null string in either place makes the !! throw
            // NullPointerException.
            return GenOrderDetailsBeanWechatPay(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GenOrderDetailsBeanWechatPay?> = arrayOfNulls(size)
    }
}
