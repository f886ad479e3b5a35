/*
 * Requests every province from HttpService with no parameters and returns the raw HttpResp
 * unchanged.
 */
package com.example.video.ui

import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService
import com.example.video.bean.ProvinceDataBean

internal class AllVideoOrOfflineClassActivityLoadProvinceRstClosure1x1 :
    suspend (HttpService) -> HttpResp<ProvinceDataBean> {
    override suspend fun invoke(service: HttpService): HttpResp<ProvinceDataBean> {
        return service.getAllProvince()
    }
}
