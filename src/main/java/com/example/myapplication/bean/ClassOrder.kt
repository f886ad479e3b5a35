/*
 * Holds one class order record that Gson fills from JSON by the keys in each SerializedName
 * annotation, and that can be passed between Android components as a Parcelable. writeToParcel
 * writes the fourteen fields in constructor order and CREATOR.createFromParcel reads them back in
 * that same order, so both sequences must change together when a field is added, removed or moved.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ClassOrder(
    @b_2("classId")
    val classId: Int,
    @b_2("className")
    val className: String,
    @b_2("classType")
    val classType: Int,
    @b_2("endTime")
    val endTime: String,
    @b_2("free")
    val free: Int,
    @b_2("id")
    val id: Int,
    @b_2("orderNumber")
    val orderNumber: String,
    @b_2("payNumber")
    val payNumber: String,
    @b_2("payTime")
    val payTime: String,
    @b_2("payType")
    val payType: String,
    @b_2("status")
    val status: String,
    @b_2("userId")
    val userId: Int,
    @b_2("userName")
    val userName: String,
    @b_2("userPhone")
    val userPhone: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A Parcel carries no field names, so each Int or String is identified only by its position in
     * this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(classId)
        writeString(className)
        writeInt(classType)
        writeString(endTime)
        writeInt(free)
        writeInt(id)
        writeString(orderNumber)
        writeString(payNumber)
        writeString(payTime)
        writeString(payType)
        writeString(status)
        writeInt(userId)
        writeString(userName)
        writeString(userPhone)
    }

    companion object CREATOR : Parcelable.Creator<ClassOrder> {
        /**
         * Values are read positionally, and each readString is asserted non-null with !!, so a
         * parcel holding a null string makes this throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ClassOrder = ClassOrder(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ClassOrder?> = arrayOfNulls(size)
    }

}
