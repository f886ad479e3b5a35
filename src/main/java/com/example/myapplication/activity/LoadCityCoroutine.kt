/*
 * Fetches the cities of one province: invoking it with an HttpService calls getCityByProvinceId
 * with the province id captured at construction and returns that response.
 */
package com.example.myapplication.activity

import com.example.myapplication.net.http.HttpResp
import com.example.video.bean.CityDataBean
import com.example.myapplication.net.http.HttpService

internal class LoadCityCoroutine(
    val provinceId: Int
) : suspend (HttpService) -> HttpResp<CityDataBean> {
    override suspend fun invoke(httpService: HttpService): HttpResp<CityDataBean> {
        return httpService.getCityByProvinceId(provinceId)
    }
}
