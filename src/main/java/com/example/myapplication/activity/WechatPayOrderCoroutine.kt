package com.example.myapplication.activity

import com.example.myapplication.bean.GenClassOrderWechatPayForm
import com.example.myapplication.net.http.HttpService

class WechatPayOrderCoroutine(
    val classDetailsActivity: ClassDetailsActivity
) : suspend (HttpService) -> Any? {
    override suspend fun invoke(httpService: HttpService): Any? {
        return httpService.genClassOrderWechatPay(
            GenClassOrderWechatPayForm(
                classDetailsActivity.classBean!!.id
            )
        )
    }
}
