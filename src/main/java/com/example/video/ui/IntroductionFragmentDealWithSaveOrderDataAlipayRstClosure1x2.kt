/*
 * Suspending request that sends the captured purchase details to genClassOrderAlipay and returns
 * its string-typed response unchanged.
 */
package com.example.video.ui

import com.example.myapplication.bean.BuyAppClassDetails
import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService

/**
 * The details are fixed at construction, so every invocation resends the same object.
 */
internal class IntroductionFragmentDealWithSaveOrderDataAlipayRstClosure1x2(
    private val detail: BuyAppClassDetails
) : suspend (HttpService) -> HttpResp<String> {
    override suspend fun invoke(service: HttpService): HttpResp<String> {
        return service.genClassOrderAlipay(detail)
    }
}
