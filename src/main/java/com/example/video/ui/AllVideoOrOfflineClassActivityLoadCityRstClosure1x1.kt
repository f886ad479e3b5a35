/*
 * Gets the cities of one province from HttpService, using the province id given at construction,
 * and returns the raw HttpResp to the caller.
 */
package com.example.video.ui

import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService
import com.example.video.bean.CityDataBean

internal class AllVideoOrOfflineClassActivityLoadCityRstClosure1x1(private val provinceId: Int) :
    suspend (HttpService) -> HttpResp<CityDataBean> {
    override suspend fun invoke(service: HttpService): HttpResp<CityDataBean> {
        return service.getCityByProvinceId(provinceId)
    }
}
