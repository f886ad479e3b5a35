/*
 * Holds one page of purchased subjects together with its paging counters, and makes the page
 * Parcelable. The list goes out as a length prefix followed by each item's own writeToParcel
 * output. createFromParcel reads that count and loops it through BoughtSubjectBean.CREATOR, so
 * both sides depend on the item class keeping its field order.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlin.collections.List

import java.util.ArrayList

@Keep
data class BoughtSubjectsBean(
    val pageNum: Int,
    val pageSize: Int,
    val totalPage: Int,
    val total: Int,
    val list: List<BoughtSubjectBean>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(totalPage)
        parcel.writeInt(total)
        parcel.run {
            // The count goes first so the reader knows how many items follow; an empty list writes
            // only 0.
            writeInt(list.size)
            for (item in list) {
                item.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoughtSubjectsBean> {
        override fun createFromParcel(parcel: Parcel): BoughtSubjectsBean {
            return BoughtSubjectsBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                ArrayList<BoughtSubjectBean>().apply {
                    // For example, a size of 3 makes three createFromParcel calls, and each call
                    // consumes one item's six values.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(BoughtSubjectBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BoughtSubjectsBean?> {
            return arrayOfNulls(size)
        }
    }
}
