/*
 * Suspend function object that fetches the profession list by delegating to the given HttpService
 * and returning its response as is.
 */
package com.example.myapplication.activity

import com.example.myapplication.bean.ProfessionListBean
import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService

internal class ProfessionListFetcher : suspend (HttpService) -> HttpResp<ProfessionListBean> {
    override suspend fun invoke(service: HttpService): HttpResp<ProfessionListBean> = service.allProfessionList()
}
