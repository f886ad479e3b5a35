/*
 * Represents one page of professions together with its paging counters. It parcels the whole page,
 * writing each ProfessionBean inline rather than as a separate parcelable object.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.collections.List
import com.google.gson.annotations.SerializedName

@Keep
data class ProfessionListBean(
    @SerializedName("list")
    val list: List<ProfessionBean>,
    @SerializedName("pageNum")
    val pageNum: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("totalPage")
    val totalPage: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The item count goes first so the reader knows how many nested beans to read before
            // the four paging ints. With two items, the parcel holds the count 2, then two runs of
            // six ProfessionBean values, then pageNum, pageSize, total and totalPage.
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(out, flags)
            }

            writeInt(pageNum)
            writeInt(pageSize)
            writeInt(total)
            writeInt(totalPage)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfessionListBean> {
        override fun createFromParcel(source: Parcel): ProfessionListBean {
            val list: MutableList<ProfessionBean> = mutableListOf()
            // An empty list was written as count 0, so repeat runs zero times and the next read is
            // pageNum.
            val size = source.readInt()
            repeat(size) {
                list.add(ProfessionBean.CREATOR.createFromParcel(source))
            }

            return ProfessionListBean(
                list,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProfessionListBean?> {
            return arrayOfNulls(size)
        }
    }

}
