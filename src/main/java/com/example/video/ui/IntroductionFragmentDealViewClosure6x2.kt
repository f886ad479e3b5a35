/*
 * No-argument callback that passes control to the fragment's Alipay order step.
 */
package com.example.video.ui

class IntroductionFragmentDealViewClosure6x2(
    private val fragment: IntroductionFragment
) : () -> Unit {

    override fun invoke() {
        fragment.dealWithSaveOrderDataAlipay()
    }
}
