/*
 * Wraps one page of subject products with its paging numbers. It parcels them as a length-prefixed
 * list followed by the four counters. createFromParcel reads the list before the counters, so both
 * sides must keep that order.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlin.collections.List

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 分页数据
 */
@Keep
data class SubjectProductListBean(
    @SerializedName("list")
    val list: List<SubjectProductBean>,
    /**
     * 当前页
     */
    @SerializedName("pageNum")
    val pageNum: Int,
    /**
     * 每页条数
     */
    @SerializedName("pageSize")
    val pageSize: Int,
    /**
     * 总条数
     */
    @SerializedName("total")
    val total: Int,
    /**
     * 总页数
     */
    @SerializedName("totalPage")
    val totalPage: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so the reader knows how many nested products follow. Each product
        // then writes its ten values inline, so two products plus these four ints take 1 + 20 + 4
        // slots.
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(pageNum)
        out.writeInt(pageSize)
        out.writeInt(total)
        out.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectProductListBean> {

        override fun createFromParcel(parcel: Parcel): SubjectProductListBean {
            val listSize = parcel.readInt()
            // Preallocates to listSize. A count of zero gives an empty list, and the loop reads
            // nothing.
            val list = ArrayList<SubjectProductBean>(listSize)
            for (i in 0 until listSize) {
                list.add(SubjectProductBean.CREATOR.createFromParcel(parcel))
            }

            return SubjectProductListBean(
                list,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubjectProductListBean?> {
            return arrayOfNulls(size)
        }
    }
}
