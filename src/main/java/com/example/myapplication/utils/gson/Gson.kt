package com.example.myapplication.utils.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder

/**
 * Marks a property that Gson leaves out (a value computed on the client).
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class GsonIgnore

/**
 * The app's base GsonBuilder: skips every field marked with [GsonIgnore].
 */
fun newGsonBuilder(): GsonBuilder = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(GsonIgnore::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
})
