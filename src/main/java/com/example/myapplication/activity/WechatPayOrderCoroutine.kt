/*
 * Creates a WeChat Pay class order for the class shown in a ClassDetailsActivity, wrapping that
 * class id in a GenClassOrderWechatPayForm for the HttpService.
 */
package com.example.myapplication.activity

import com.example.myapplication.bean.GenClassOrderWechatPayForm
import com.example.myapplication.bean.WechatOrderResult
import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService

internal class WechatPayOrderCoroutine(
    val classDetailsActivity: ClassDetailsActivity
) : suspend (HttpService) -> HttpResp<WechatOrderResult> {
    override suspend fun invoke(httpService: HttpService): HttpResp<WechatOrderResult> {
        // classBean is read only when invoked, so it must be set by then or the !! throws.
        return httpService.genClassOrderWechatPay(
            GenClassOrderWechatPayForm(
                classDetailsActivity.classBean!!.id
            )
        )
    }
}
