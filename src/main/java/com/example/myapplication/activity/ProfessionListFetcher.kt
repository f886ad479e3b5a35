package com.example.myapplication.activity

import com.example.myapplication.net.http.HttpService

class ProfessionListFetcher : suspend (HttpService) -> Any? {
    override suspend fun invoke(service: HttpService): Any? = service.allProfessionList()
}
