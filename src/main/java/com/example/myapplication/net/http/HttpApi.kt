/*
 * Builds one OkHttp client and one Retrofit instance and sends every HttpService call through
 * them, turning each reply into an HttpResult. Each request first passes the header interceptor
 * and then TokenInterceptor. httpRequest runs the caller's block on the IO dispatcher. A non-1
 * code becomes a failure that carries the server message. Each caught exception other than a
 * cancellation becomes a failure whose message comes from a string resource, with the original
 * exception kept as its cause.
 */
package com.example.myapplication.net.http

import com.example.myapplication.R
import com.example.myapplication.base.TokenInterceptor
import com.example.myapplication.constant.Constant
import com.example.myapplication.utils.tools.stringRes
import com.google.gson.Gson
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class HttpApi(gson: Gson) {
    private val mOkClient: OkHttpClient
    private val retrofit: Retrofit
    /**
     * Created on first use from retrofit, which init has already set, so the lazy read never sees
     * an unset field.
     */
    private val service: HttpService by lazy {
        retrofit.create(HttpService::class.java)
    }

    init {
        mOkClient = OkHttpClient.Builder().apply {
            // 统一加上 JSON 请求头，登录后再加上 Bearer token
            addInterceptor(Interceptor {
                val request = it.request()
                val headers = request.headers.newBuilder()
                headers.add("Content-type", "application/json;charset=UTF-8")

                // Authorization is added only when SPUtils' "isLogin" is true; the value stored
                // under "token" is sent as "Bearer <token>".
                if (SPUtils.getInstance().getBoolean("isLogin")) {
                    val token = SPUtils.getInstance().getString("token")
                    val tokenHead = "Bearer $token"
                    headers.add("Authorization", tokenHead)
                }
                val build = request.newBuilder()
                    .headers(headers.build())
                    .build()
                it.proceed(build)
            })
            // OkHttp runs application interceptors in the order they are added, so
            // TokenInterceptor sees the request with the headers above already set.
            addInterceptor(TokenInterceptor())
            connectTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // A 3xx reply is handed back as it is instead of being followed.
            followRedirects(false)
        }.build()

        retrofit = Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(mOkClient)
            .build()
    }

    suspend fun <T : Any> httpRequest(block: suspend HttpService.() -> HttpResp<T>): HttpResult<T> {
        try {
            val resp = withContext(Dispatchers.IO) { service.block() }
            // For example, code 0 with message "x" gives a failure of Exception("x"), while code 1
            // gives a success holding result.
            return if (resp.error) {
                HttpResult.failure(Exception(resp.errMsg))
            } else {
                HttpResult.success(resp.result)
            }
        } catch (e: SocketTimeoutException) {
            return whenResultFailure(e, R.string.request_timeout.stringRes())
        } catch (e: NullPointerException) {
            return whenResultFailure(e, R.string.data_null.stringRes())
        } catch (e: IOException) {
            return whenResultFailure(e, R.string.get_data_failure.stringRes())
        } catch (e: JsonParseException) {
            return whenResultFailure(e, R.string.data_exception.stringRes())
        } catch (e: CancellationException) {
            // Cancelling the coroutine is rethrown so the caller stops.
            throw e
        } catch (e: Exception) {
            return whenResultFailure(e, R.string.unknown_error.stringRes())
        }
    }

    private fun <T : Any> whenResultFailure(e: Exception, errorMsg: String): HttpResult<T> {
        // Prints the stack trace, then wraps the exception so the resource text is the message and
        // e stays as the cause.
        e.printStackTrace()
        return HttpResult.failure(Exception(errorMsg, e))
    }
}
