/*
 * Suspend action that shows llUnselectProfession and puts the hint_unselect_profession string into
 * tvNoData, leaving llSelectedProfession's visibility unchanged; the scope is unused.
 */
package com.example.myapplication.activity

import android.view.View

import com.example.myapplication.R
import com.example.myapplication.utils.tools.stringRes

import kotlinx.coroutines.CoroutineScope

class UnselectProfessionHintAction(private val activity: ShoppingCartActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.llUnselectProfession.visibility = View.VISIBLE
        activity.tvNoData.text = stringRes(R.string.hint_unselect_profession)
    }
}
