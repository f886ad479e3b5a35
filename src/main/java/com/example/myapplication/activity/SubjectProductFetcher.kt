/*
 * Suspend function object bound to one profession; when invoked with an HttpService it requests
 * that profession's subject product list by its id and returns the response untouched.
 */
package com.example.myapplication.activity

import com.example.myapplication.bean.ProfessionBean
import com.example.myapplication.bean.SubjectProductListBean
import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService

internal class SubjectProductFetcher(
    private val profession: ProfessionBean
) : suspend (HttpService) -> HttpResp<SubjectProductListBean> {
    override suspend fun invoke(service: HttpService): HttpResp<SubjectProductListBean> =
        service.allSubjectProductListInProfession(profession.id)
}
