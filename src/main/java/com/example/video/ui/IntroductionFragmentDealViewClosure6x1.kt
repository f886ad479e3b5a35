/*
 * No-argument callback that passes control to the fragment's WeChat Pay order step.
 */
package com.example.video.ui

class IntroductionFragmentDealViewClosure6x1(
    private val fragment: IntroductionFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dealWithSaveOrderDataWechatPay()
    }
}
