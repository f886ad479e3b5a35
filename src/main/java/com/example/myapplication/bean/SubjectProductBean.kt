/*
 * Holds one subject product as received through Gson, with a buy count the app can change and a
 * computed amount to pay, and flattens it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the ten constructor values in the same order, since a
 * Parcel keeps no field names.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.example.myapplication.utils.gson.GsonIgnore

import com.google.gson.annotations.SerializedName

/**
 * 科目产品
 */
@Keep
data class SubjectProductBean(
    /**
     * 产品Id
     */
    @SerializedName("id")
    val id: Int,
    /**
     * 上架时间
     */
    @SerializedName("onSaleTime")
    val onSaleTime: String?,
    /**
     * 单价
     */
    @SerializedName("price")
    val price: Double,
    /**
     * 专业Id
     */
    @SerializedName("professionId")
    val professionId: Int,
    /**
     * 专业名称
     */
    @SerializedName("professionName")
    val professionName: String,
    /**
     * 状态
     */
    @SerializedName("stutas")
    val stutas: Int,
    /**
     * 科目Id
     */
    @SerializedName("subjectId")
    val subjectId: Int,
    /**
     * 科目名称
     */
    @SerializedName("subjectName")
    val subjectName: String,
    /**
     * 时间类型
     */
    @SerializedName("timeType")
    val timeType: Int,

    /**
     * 购买数量
     */
    var buyCount: Int = 0
) : Parcelable {

    /**
     * 应支付
     */
    @GsonIgnore
    var shouldPay: Double = 0.0
        get() = buyCount * price

    /**
     * Writes the ten values in constructor order, buyCount included. shouldPay is left out because
     * its getter recomputes it from buyCount times price: 3 × 12.5 gives 37.5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(onSaleTime)
        out.writeDouble(price)
        out.writeInt(professionId)
        out.writeString(professionName)
        out.writeInt(stutas)
        out.writeInt(subjectId)
        out.writeString(subjectName)
        out.writeInt(timeType)
        out.writeInt(buyCount)
    }

    /**
     * Returns 0, so the parcel is flagged as holding no special content such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectProductBean> {

        /**
         * Reads the values back by position. The two !! make a null professionName or subjectName
         * in the parcel throw instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): SubjectProductBean {
            return SubjectProductBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubjectProductBean?> {
            return arrayOfNulls(size)
        }
    }

}
