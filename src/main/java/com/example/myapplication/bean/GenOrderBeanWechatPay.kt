/*
 * Holds a list of GenOrderDetailsBeanWechatPay entries that Gson maps from the JSON key
 * orderInfoDetails into the property details. Its Parcel form is a count followed by each entry
 * written by that entry's own writeToParcel.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlin.collections.List

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GenOrderBeanWechatPay(
    @b_2("orderInfoDetails")
    val details: List<GenOrderDetailsBeanWechatPay>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(details.size)
        details.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<GenOrderBeanWechatPay> {
        override fun createFromParcel(parcel: Parcel): GenOrderBeanWechatPay {
            // The leading count sizes the list and bounds the loop, and entries are read with the
            // element type's CREATOR, so their layout must match what writeToParcel emitted.
            val size = parcel.readInt()
            val list = ArrayList<GenOrderDetailsBeanWechatPay>(size)
            for (i in 0 until size) {
                list.add(GenOrderDetailsBeanWechatPay.CREATOR.createFromParcel(parcel))
            }
            return GenOrderBeanWechatPay(list)
        }

        override fun newArray(size: Int): Array<GenOrderBeanWechatPay?> = arrayOfNulls(size)
    }

}
