/*
 * A plain mutable holder whose fields start as null, with from at 1 and currentIndex at 0; anyone
 * can read the registration flag, but only setRegistrationStatus changes it.
 */
package com.example.video.viewmodel

import androidx.lifecycle.ViewModel
import com.example.video.bean.ClassBean
import com.example.video.bean.MoveBean
import com.example.video.bean.MoveListBean

/**
 * 视频播放页(VideoMainActivity)与其 IntroductionFragment / ContentFragment 共享的数据
 */
class VideoViewModel : ViewModel() {
    var classBean: ClassBean? = null
    var currentBean: MoveBean? = null
    var videData: MoveListBean? = null
    var from: Int = 1
    var currentIndex: Int = 0

    // 是否已缴费(或免费)
    private var registered = false
    /**
     * This reads false until setRegistrationStatus(true) is called.
     */
    val registrationStatus: Boolean get() = registered

    fun setRegistrationStatus(status: Boolean) {
        registered = status
    }
}
