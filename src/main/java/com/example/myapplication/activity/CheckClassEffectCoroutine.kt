package com.example.myapplication.activity

import com.example.YKTApplication
import com.example.myapplication.net.http.HttpService

class CheckClassEffectCoroutine(
    val classDetailsActivity: ClassDetailsActivity
) : suspend (HttpService) -> Any? {
    override suspend fun invoke(httpService: HttpService): Any? {
        return httpService.checkClassEffective(
            YKTApplication.loginInfo.id,
            classDetailsActivity.classBean!!.id
        )
    }
}
