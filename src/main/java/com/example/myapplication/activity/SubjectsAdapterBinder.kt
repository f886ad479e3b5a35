/*
 * Suspend action that attaches the activity's subjectsAdapter to rvSubjects; the coroutine scope
 * it receives is not used.
 */
package com.example.myapplication.activity

import kotlinx.coroutines.CoroutineScope

class SubjectsAdapterBinder(
    private val activity: ShoppingCartActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.rvSubjects.adapter = activity.subjectsAdapter
    }
}
