/*
 * One page of provinces as Gson reads it: the province list together with pageNum, pageSize, total
 * and totalPage from the same JSON object, Parcelable like Province so the whole page fits in a
 * Bundle.
 */
package com.example.video.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProvinceDataBean constructor(
    @SerializedName("list")
    val list: ArrayList<Province>,
    @SerializedName("pageNum")
    val pageNum: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("totalPage")
    val totalPage: Int,
) : Parcelable
