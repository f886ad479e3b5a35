/*
 * Carries a result code, a message and an optional PaySuccessOrderInfo payload through a Parcel,
 * marking whether the payload is present with an int flag so a null payload can round-trip.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PaySuccessOrderDetailsBean(
    @b_2("code")
    val code: Double,
    @b_2("data")
    val `data`: PaySuccessOrderInfo?,
    @b_2("message")
    val message: String
) :Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt().let { if (it == 0) null else PaySuccessOrderInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(code)
        // A 0 flag alone stands for null, while a 1 flag is followed by the nested payload; the
        // Parcel constructor checks the same flag before reading it.
        if (`data`==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            `data`.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaySuccessOrderDetailsBean> {
        override fun createFromParcel(parcel: Parcel): PaySuccessOrderDetailsBean {
            return PaySuccessOrderDetailsBean(parcel)
        }

        override fun newArray(size: Int): Array<PaySuccessOrderDetailsBean?> {
            return arrayOfNulls(size)
        }
    }


}
