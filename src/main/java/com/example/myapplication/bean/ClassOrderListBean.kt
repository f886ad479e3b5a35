/*
 * Wraps one page of ClassOrder results with its paging counters, readable from JSON by Gson and
 * transferable as a Parcelable. The parcel holds the list length, then each order written by
 * ClassOrder's own writeToParcel, then the four counters, and reading follows that same order.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlin.collections.List

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ClassOrderListBean(
    @b_2("list")
    val list: List<ClassOrder>,
    @b_2("pageNum")
    val pageNum: Int,
    @b_2("pageSize")
    val pageSize: Int,
    @b_2("total")
    val total: Int,
    @b_2("totalPage")
    val totalPage: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // This count tells createFromParcel how many ClassOrder records to read before the
        // counters, and an empty list writes 0 and reads back as empty.
        writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
        writeInt(pageNum)
        writeInt(pageSize)
        writeInt(total)
        writeInt(totalPage)
    }

    companion object CREATOR : Parcelable.Creator<ClassOrderListBean> {
        override fun createFromParcel(parcel: Parcel): ClassOrderListBean {
            val size = parcel.readInt()
            val list = ArrayList<ClassOrder>(size)
            for (i in 0 until size) {
                list.add(ClassOrder.CREATOR.createFromParcel(parcel))
            }
            return ClassOrderListBean(
                list,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClassOrderListBean?> = arrayOfNulls(size)
    }

}
