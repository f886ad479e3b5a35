/*
 * Stateless suspend function that, given an HttpService, requests the full province list and hands
 * back its HttpResp unchanged.
 */
package com.example.myapplication.activity

import com.example.myapplication.net.http.HttpResp
import com.example.video.bean.ProvinceDataBean
import com.example.myapplication.net.http.HttpService

internal class LoadProvinceCoroutine : suspend (HttpService) -> HttpResp<ProvinceDataBean> {
    override suspend fun invoke(httpService: HttpService): HttpResp<ProvinceDataBean> {
        return httpService.getAllProvince()
    }
}
