package com.example.myapplication.activity

import com.example.myapplication.net.http.HttpService

class LoadCityCoroutine(
    val provinceId: Int
) : suspend (HttpService) -> Any? {
    override suspend fun invoke(httpService: HttpService): Any? {
        return httpService.getCityByProvinceId(provinceId)
    }
}
