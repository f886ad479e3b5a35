/*
 * A single shared no-argument function that does nothing, for any place that needs a Unit
 * callback.
 */
package com.example.myapplication.activity

object ReturnUnitLambda : Function0<Unit> {
    override fun invoke() {
    }
}
