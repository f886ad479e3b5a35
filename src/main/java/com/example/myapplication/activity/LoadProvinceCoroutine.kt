package com.example.myapplication.activity

import com.example.myapplication.net.http.HttpService

class LoadProvinceCoroutine : suspend (HttpService) -> Any? {
    override suspend fun invoke(httpService: HttpService): Any? {
        return httpService.getAllProvince()
    }
}
