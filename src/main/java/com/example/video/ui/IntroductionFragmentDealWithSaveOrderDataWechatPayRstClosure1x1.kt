/*
 * Suspending request that asks the HttpService to generate a WeChat Pay order for the fragment's
 * current class and returns the order result.
 */
package com.example.video.ui

import com.example.myapplication.bean.GenClassOrderWechatPayForm
import com.example.myapplication.bean.WechatOrderResult
import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService

internal class IntroductionFragmentDealWithSaveOrderDataWechatPayRstClosure1x1(
    private val fragment: IntroductionFragment
) : suspend (HttpService) -> HttpResp<WechatOrderResult> {
    override suspend fun invoke(service: HttpService): HttpResp<WechatOrderResult> {
        // The class id is read when invoked, not at construction; the !! throws if no class bean
        // is set.
        val data = GenClassOrderWechatPayForm(fragment.viewModel.classBean!!.id)
        return service.genClassOrderWechatPay(data)
    }
}
