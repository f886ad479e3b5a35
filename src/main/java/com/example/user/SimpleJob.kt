/*
 * Parcelable job reference; id defaults to -1 when not supplied.
 */
package com.example.user

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SimpleJob(
    val id: Int = -1,
    val departJobName: String
) : Parcelable
