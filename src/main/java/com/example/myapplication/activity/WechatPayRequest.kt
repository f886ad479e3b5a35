package com.example.myapplication.activity

import com.example.myapplication.bean.GenOrderBeanWechatPay
import com.example.myapplication.net.http.HttpService

/**
 * Requests a WeChat Pay order for [pay] through the given [HttpService].
 */
class WechatPayRequest(private val pay: GenOrderBeanWechatPay) : suspend (HttpService) -> Any? {

    override suspend fun invoke(service: HttpService): Any? {
        return service.genOrderWechatPay(pay)
    }
}
