/*
 * Wraps one page of PayOrderInfo records together with four paging numbers parsed from JSON, and
 * makes the whole page Parcelable. The list is flattened as a count followed by each record's own
 * fields, and PayOrderInfo.CREATOR rebuilds the records on read. This layout therefore also
 * depends on PayOrderInfo's field order.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlin.collections.List

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class PayOrderInfoBean(
    @SerializedName("pageNum") val pageNum: Double, @SerializedName("pageSize") val pageSize: Double,
    @SerializedName("totalPage") val totalPage: Double, @SerializedName("total") val total: Double,
    @SerializedName("list") val list: List<PayOrderInfo>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(pageNum)
        dest.writeDouble(pageSize)
        dest.writeDouble(totalPage)
        dest.writeDouble(total)
        // The size prefix tells createFromParcel how many records to read back. An empty list
        // writes 0 and reads back as an empty list.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PayOrderInfoBean> {
        override fun createFromParcel(parcel: Parcel): PayOrderInfoBean {
            val pageNum = parcel.readDouble()
            val pageSize = parcel.readDouble()
            val totalPage = parcel.readDouble()
            val total = parcel.readDouble()
            val size = parcel.readInt()
            // Capacity is preset to the count read above. With a count of 3, repeat calls
            // PayOrderInfo.CREATOR three times, and each call consumes one record's twelve values
            // in order.
            val list = ArrayList<PayOrderInfo>(size)
            repeat(size) {
                list.add(PayOrderInfo.CREATOR.createFromParcel(parcel))
            }
            return PayOrderInfoBean(pageNum, pageSize, totalPage, total, list)
        }

        override fun newArray(size: Int): Array<PayOrderInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
