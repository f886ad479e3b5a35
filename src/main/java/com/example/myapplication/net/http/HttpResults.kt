package com.example.myapplication.net.http

/**
 * Runs [action] with the value when the request succeeded; returns the result unchanged.
 */
inline fun <T> HttpResult<T>.onSuccess(action: (value: T?) -> Unit): HttpResult<T> {
    if (isSuccess) action(getOrNull())
    return this
}
