/*
 * Reacts to selections on the activity's profession spinner: every selection first zeroes and
 * redisplays the product count and amount total, then either clears selectedProfession or requests
 * and publishes the chosen profession.
 */
package com.example.myapplication.activity

import android.view.View
import android.widget.AdapterView

import com.blankj.utilcode.util.LogUtils

class ShoppingCartActivityProfessionAdapterSelectedListenerClosure(private val activity: ShoppingCartActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.selectedProductCount = 0
        activity.amountTotal = 0.0
        activity.tvSelectedProductCount.text = activity.selectedProductCount.toString()
        activity.tvAmountTotal.text = activity.amountTotal.toString()
        // The first spinner entry stands for "no profession selected"
        if (position == 0) {
            activity.selectedProfession.value = null
            return
        }
        activity.mProfessionData?.apply {
            if (isNotEmpty()) {
                // Spinner positions run one ahead of mProfessionData, so position 3 maps to entry
                // 2; a null or empty list leaves the selection unpublished.
                val pos: Int = position - 1
                LogUtils.d("选中了 -> \n${this[pos]}")
                activity.requestSubjectProductsInProfession(this[pos])
                activity.selectedProfession.value = this[pos]
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
