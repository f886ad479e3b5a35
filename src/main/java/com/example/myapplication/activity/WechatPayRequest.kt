/*
 * Wraps an order in a suspend function object, so it can go wherever a block taking an HttpService
 * and returning its response is expected; invoking it calls genOrderWechatPay with the stored
 * order.
 */
package com.example.myapplication.activity

import com.example.myapplication.bean.GenOrderBeanWechatPay
import com.example.myapplication.bean.WechatOrderResult
import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService

/**
 * Requests a WeChat Pay order for [pay] through the given [HttpService].
 */
internal class WechatPayRequest(private val pay: GenOrderBeanWechatPay) : suspend (HttpService) -> HttpResp<WechatOrderResult> {

    override suspend fun invoke(service: HttpService): HttpResp<WechatOrderResult> {
        return service.genOrderWechatPay(pay)
    }
}
