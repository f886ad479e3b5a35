package com.example.myapplication.activity

import android.view.View
import android.widget.AdapterView

import h.d.a.a.b_2

class ShoppingCartActivityProfessionAdapterSelectedListenerClosure(private val activity: ShoppingCartActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.selectedProductCount = 0
        activity.amountTotal = 0.0
        activity.tvSelectedProductCount.text = activity.selectedProductCount.toString()
        activity.tvAmountTotal.text = activity.amountTotal.toString()
        // The first spinner entry stands for "no profession selected"
        if (position == 0) {
            activity.selectedProfession.h(null)
            return
        }
        activity.mProfessionData?.apply {
            if (isNotEmpty()) {
                val pos: Int = position - 1
                b_2.b("选中了 -> \n${this[pos]}")
                activity.requestSubjectProductsInProfession(this[pos])
                activity.selectedProfession.h(this[pos])
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
