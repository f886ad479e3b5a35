/*
 * Resolves an HttpApi from the Koin container of the given component, passing the optional
 * qualifier and parameters through. Each invoke asks the container again.
 */
package com.example.video.ui

import android.content.ComponentCallbacks
import com.example.myapplication.net.http.HttpApi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AllVideoOrOfflineClassActivitySpecialInlinedInjectDefaultClosure(private val thisInject:ComponentCallbacks,private val qualifier: Qualifier?,private val parameters: ParametersDefinition?): ()-> HttpApi {
    override fun invoke(): HttpApi {
        return thisInject.getKoin().get(qualifier = qualifier, parameters = parameters)
    }
}
