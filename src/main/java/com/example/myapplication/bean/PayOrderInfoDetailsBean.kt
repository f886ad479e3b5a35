/*
 * Wraps one page of PayOrderInfoDetails with its paging counters and moves the page through a
 * Parcel. The four counters go first, then the list as a count followed by each element written by
 * its own writeToParcel. The Parcel constructor reads everything back in that same order.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlin.collections.List

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PayOrderInfoDetailsBean(
    @b_2("pageNum")
    val pageNum: Int,
    @b_2("pageSize")
    val pageSize: Int,
    @b_2("totalPage")
    val totalPage: Int,
    @b_2("total")
    val total: Int,
    @b_2("list")
    val list: List<PayOrderInfoDetails>,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // Element count followed by the elements, as written by writeToParcel
        List(parcel.readInt()) { PayOrderInfoDetails.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(totalPage)
        parcel.writeInt(total)
        // The count tells the reading side how many elements follow; an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayOrderInfoDetailsBean> {
        override fun createFromParcel(parcel: Parcel): PayOrderInfoDetailsBean {
            return PayOrderInfoDetailsBean(parcel)
        }

        override fun newArray(size: Int): Array<PayOrderInfoDetailsBean?> {
            return arrayOfNulls(size)
        }
    }


}
