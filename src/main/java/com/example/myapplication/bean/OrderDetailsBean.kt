/*
 * Carries a checkout order between screens as a Parcelable. writeToParcel writes the product list,
 * the profession name and the amount in that order, and CREATOR reads them back in the same order,
 * so the two must change together.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlin.collections.List

/**
 * 订单详情: the subjects bought in the shopping cart, handed to PaymentActivity.
 */
@Keep
data class OrderDetailsBean(
    val detailList: List<SubjectProductBean>,
    val professionName: String,
    val amountTotal: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeTypedList(detailList)
        writeString(professionName)
        writeDouble(amountTotal)
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailsBean> {
        /**
         * Both the list and the name are non-null properties, so writeToParcel never writes null
         * for them. A parcel that does hold null there makes !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailsBean {
            return OrderDetailsBean(
                parcel.createTypedArrayList(SubjectProductBean.CREATOR)!!,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OrderDetailsBean?> = arrayOfNulls(size)
    }
}
