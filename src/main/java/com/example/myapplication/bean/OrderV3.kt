/*
 * Holds seven string fields that Gson fills from the JSON keys in @SerializedName, and makes them
 * Parcelable so the order can pass between Android components. writeToParcel writes the fields in
 * constructor order and CREATOR reads them back in that same order, so any field change needs
 * matching edits on both sides.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OrderV3(
    @SerializedName("appid") val appId: String, @SerializedName("partnerId") val partnerId: String,
    @SerializedName("prepayId") val prepayId: String, @SerializedName("packageValue") val packageValue: String,
    @SerializedName("noncestr") val noncestr: String, @SerializedName("timestamp") val timestamp: String,
    @SerializedName("sign") val sign: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appId)
        out.writeString(partnerId)
        out.writeString(prepayId)
        out.writeString(packageValue)
        out.writeString(noncestr)
        out.writeString(timestamp)
        out.writeString(sign)
    }

    companion object CREATOR : Parcelable.Creator<OrderV3> {
        /**
         * Each readString result is forced non-null with !!, so a null string in the parcel throws
         * NullPointerException here instead of building an OrderV3.
         */
        override fun createFromParcel(parcel: Parcel) = OrderV3(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!

        )

        override fun newArray(size: Int): Array<OrderV3?> = arrayOfNulls(size)
    }
}
