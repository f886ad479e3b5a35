/*
 * Checks whether a class is effective for the logged-in user by passing the login id and the
 * activity's current class id to the HttpService.
 */
package com.example.myapplication.activity

import com.example.YKTApplication
import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService

internal class CheckClassEffectCoroutine(
    val classDetailsActivity: ClassDetailsActivity
) : suspend (HttpService) -> HttpResp<Any> {
    override suspend fun invoke(httpService: HttpService): HttpResp<Any> {
        // classBean is read at invocation time, not at construction, so it must be set by then or
        // the !! throws NullPointerException.
        return httpService.checkClassEffective(
            YKTApplication.loginInfo.id,
            classDetailsActivity.classBean!!.id
        )
    }
}
