/*
 * Serves every screen's ViewModelProvider from a single map of class to provider, supplied by the
 * component at construction.
 */
package com.app.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Creates each ViewModel from the provider the component maps to its class.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup uses the exact class, so a subclass or an unregistered ViewModel throws rather
     * than falling back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        // Provider.get runs on each create; ViewModelProvider keeps the result per owner.
        return creator.get() as T
    }
}
