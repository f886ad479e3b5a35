/*
 * The outcome of a network call: Success carries a value of any type, and Failure an optional
 * throwable.
 */
package com.example.video.utils

/**
 * 网络请求的结果
 */
sealed class NetState {
    class Success<T>(val t: T) : NetState()
    class Failure(val e: Throwable?) : NetState()
}
