/*
 * A province record as Gson reads it from the JSON keys id, provinceId and provinceName; id may be
 * absent and then stays null, and the class is Parcelable.
 */
package com.example.video.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Province constructor(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("provinceId")
    val provinceId: Int,
    @SerializedName("provinceName")
    val provinceName: String,
) : Parcelable
