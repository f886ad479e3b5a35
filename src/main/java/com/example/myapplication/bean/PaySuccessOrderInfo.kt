/*
 * Holds one page of PaySuccessOrderInfoDetails with paging values kept as Double, and moves it
 * through a Parcel with the list first. The element count and each element's own fields come
 * before the four paging values, and the Parcel constructor reads them back in that order.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlin.collections.List

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PaySuccessOrderInfo(
    @b_2("list")
    val list: List<PaySuccessOrderInfoDetails>,
    @b_2("pageNum")
    val pageNum: Double,
    @b_2("pageSize")
    val pageSize: Double,
    @b_2("total")
    val total: Double,
    @b_2("totalPage")
    val totalPage: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
            // Element count followed by the elements, as written by writeToParcel
            List(parcel.readInt()) { PaySuccessOrderInfoDetails.CREATOR.createFromParcel(parcel) },
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Unlike PayOrderInfoDetailsBean, the list comes before the paging values here, so a
        // reader must consume every element before the doubles; with 2 elements the stream is 2,
        // both elements, then four doubles.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeDouble(pageNum)
        parcel.writeDouble(pageSize)
        parcel.writeDouble(total)
        parcel.writeDouble(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaySuccessOrderInfo> {
        override fun createFromParcel(parcel: Parcel): PaySuccessOrderInfo {
            return PaySuccessOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<PaySuccessOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
