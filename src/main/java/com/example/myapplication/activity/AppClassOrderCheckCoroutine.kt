/*
 * Holds a BuyAppClassDetails and, when invoked with an HttpService, asks the service to run the
 * end-of-order check for it, returning the HttpResp<String> unchanged.
 */
package com.example.myapplication.activity

import com.example.myapplication.bean.BuyAppClassDetails
import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService

internal class AppClassOrderCheckCoroutine(
    val buyAppClassDetails: BuyAppClassDetails
) : suspend (HttpService) -> HttpResp<String> {
    override suspend fun invoke(httpService: HttpService): HttpResp<String> {
        return httpService.appClassOrderCheckEnd(buyAppClassDetails)
    }
}
