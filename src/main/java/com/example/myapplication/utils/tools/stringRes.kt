package com.example.myapplication.utils.tools

import com.blankj.utilcode.util.StringUtils

/**
 * The app's string for a string-resource id.
 */
fun stringRes(id: Int): String = StringUtils.getString(id)

@JvmName("stringResOf")
fun Int.stringRes(): String = stringRes(this)
