/*
 * Builds the class-list request from the current filters of AllVideoOrOfflineClassActivity, read
 * when invoked, and passes them to HttpService.getClassList.
 */
package com.example.video.ui

import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService
import com.example.video.bean.ClassListBean

internal class AllVideoOrOfflineClassActivityLoadDataRstClosure1x1(private val data: AllVideoOrOfflineClassActivity) :
    suspend (HttpService) -> HttpResp<ClassListBean> {
    override suspend fun invoke(service: HttpService): HttpResp<ClassListBean> {
        // The flag is inverted, so video mode sends 0 and any other mode sends 1.
        val videoMode = if(!data.isVideoMode) 1 else 0
        val search = data.etSearch?.let { it.text.toString().trim() }
        val city = data.selectedCity?.id
        return service.getClassList(videoMode,search,city)
    }
}
