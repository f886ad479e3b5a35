/*
 * Lets a ViewModel lazily resolve a Koin dependency by class, passing an optional qualifier and
 * parameters to KoinJavaComponent.inject.
 */
package com.example.myapplication.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

inline fun <reified T> ViewModel.inject(
    clazz: Class<*> = T::class.java,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> {
    return KoinJavaComponent.inject(clazz, qualifier, parameters)
}
