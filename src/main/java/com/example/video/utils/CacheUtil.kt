/*
 * Stores values as JSON through one shared Gson in SpUtil string entries and reads them back; a
 * missing, empty or unparsable entry gives null, and obtainInt turns that into 0.
 */
package com.example.video.utils

import com.example.myapplication.utils.SpUtil
import com.google.gson.Gson

/**
 * 以 JSON 形式缓存对象, 存放在 SpUtil("config") 中同名的 key 下
 */
object CacheUtil {
    private val gson = Gson()

    @JvmStatic
    fun <T> saveString(key: String, obj: T) {
        SpUtil.saveString(key, gson.toJson(obj))
    }

    @JvmStatic
    fun <T> obtainBean(key: String, clazz: Class<T>): T? {
        val json = SpUtil.getString(key)
        if (json.isNullOrEmpty()) return null
        return try {
            // Any parse exception is swallowed below and reads as "no value".
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun obtainInt(key: String): Int = obtainBean(key, Int::class.java) ?: 0
}
