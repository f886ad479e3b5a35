/*
 * Suspend action that, given a coroutine scope it ignores, installs the supplied string adapter on
 * the activity's profession spinner and attaches the activity's selection listener.
 */
package com.example.myapplication.activity

import android.widget.ArrayAdapter

import kotlinx.coroutines.CoroutineScope

class ProfessionAdapterBinder(
    private val activity: ShoppingCartActivity,
    private val adapter: ArrayAdapter<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.spiSelectProfession.apply {
            this.adapter = this@ProfessionAdapterBinder.adapter
            onItemSelectedListener = activity.professionAdapterSelectedListener
        }
    }
}
