/*
 * Supplies an HttpApi lazily: each invocation looks it up again in the Koin container reachable
 * from the given ComponentCallbacks, passing the optional qualifier and parameters through
 * unchanged.
 */
package com.example.myapplication.activity

import android.content.ComponentCallbacks
import com.example.myapplication.net.http.HttpApi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CompanyAuthActivitySpecialInlinedInjectDefaultClosure(
    val thisInject: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> HttpApi {
    override fun invoke(): HttpApi {
        return thisInject.getKoin().get(HttpApi::class, qualifier, parameters)
    }
}
