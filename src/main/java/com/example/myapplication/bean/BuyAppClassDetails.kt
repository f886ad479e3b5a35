/*
 * Describes a class purchase order that can be built in two ways. Gson maps JSON keys onto the
 * fields through the aliased SerializedName annotation b_2. Parcelable writes and reads the same
 * fields in a fixed order.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BuyAppClassDetails(
    /**
     * 订单编号
     */
    @field:b_2(value ="orderNumber") val orderNumber: String,

    /**
     * 班级id
     */
    @field:b_2(value = "classId")
    val classId: Long,

    /**
     * 班级名字
     */
    @field:b_2(value = "className") val className: String,

    /**
     * 用户id
     */
    @field:b_2(value = "userId") val userId: Long,

    /**
     * 金额
     */
    @field:b_2(value = "free") val free: Double
) : Parcelable {

    /**
     * The write order is string, long, string, long, double, and createFromParcel must use the
     * matching typed reads in that order, or every later value comes out shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        parcel.writeLong(classId)
        parcel.writeString(className)
        parcel.writeLong(userId)
        parcel.writeDouble(free)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyAppClassDetails> {
        override fun createFromParcel(parcel: Parcel): BuyAppClassDetails {
            return BuyAppClassDetails(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BuyAppClassDetails?> {
            return arrayOfNulls(size)
        }
    }
}
