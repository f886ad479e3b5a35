package com.example.myapplication.activity

import com.example.myapplication.bean.ProfessionBean
import com.example.myapplication.net.http.HttpService

class SubjectProductFetcher(
    private val profession: ProfessionBean
) : suspend (HttpService) -> Any? {
    override suspend fun invoke(service: HttpService): Any? =
        service.allSubjectProductListInProfession(profession.id)
}
