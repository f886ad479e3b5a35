package com.example.myapplication.activity

import com.example.myapplication.bean.BuyAppClassDetails
import com.example.myapplication.net.http.HttpService

class AlipayOrderCoroutine(
    val buyAppClassDetails: BuyAppClassDetails
) : suspend (HttpService) -> Any? {
    override suspend fun invoke(httpService: HttpService): Any? {
        return httpService.genClassOrderAlipay(buyAppClassDetails)
    }
}
