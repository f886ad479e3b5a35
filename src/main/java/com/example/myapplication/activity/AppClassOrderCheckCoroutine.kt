package com.example.myapplication.activity

import com.example.myapplication.bean.BuyAppClassDetails
import com.example.myapplication.net.http.HttpService

class AppClassOrderCheckCoroutine(
    val buyAppClassDetails: BuyAppClassDetails
) : suspend (HttpService) -> Any? {
    override suspend fun invoke(httpService: HttpService): Any? {
        return httpService.appClassOrderCheckEnd(buyAppClassDetails)
    }
}
