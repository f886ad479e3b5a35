/*
 * Suspending request that asks the HttpService whether the fragment's current class is effective
 * for the logged-in user.
 */
package com.example.video.ui

import com.example.YKTApplication
import com.example.myapplication.net.http.HttpResp
import com.example.myapplication.net.http.HttpService

internal class IntroductionFragmentCheckClassEffectRstClosure1x1(
    private val fragment: IntroductionFragment
) : suspend (HttpService) -> HttpResp<Any> {
    override suspend fun invoke(service: HttpService): HttpResp<Any> {
        // The !! throws when the view model holds no class bean.
        val classId = fragment.viewModel.classBean!!.id
        return service.checkClassEffective(YKTApplication.loginInfo.id, classId)
    }
}
