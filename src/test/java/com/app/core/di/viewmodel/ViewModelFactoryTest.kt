/*
 * Checks ViewModelFactory with a one-entry map. A mapped class yields exactly the instance its
 * provider returns, and an unmapped class makes create throw IllegalArgumentException.
 */
package com.app.core.di.viewmodel

import androidx.lifecycle.ViewModel
import com.app.features.viewModel.DashboardViewModel
import com.app.features.viewModel.MainActivityViewModel
import org.junit.Assert.assertSame
import org.junit.Test
import javax.inject.Provider

class ViewModelFactoryTest {
    /**
     * A single instance, so assertSame can check identity and not just type.
     */
    private val dashboard = DashboardViewModel()
    private val factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
        DashboardViewModel::class.java to Provider { dashboard }))

    @Test
    fun givesTheViewModelMappedToItsClass() {
        assertSame(dashboard, factory.create(DashboardViewModel::class.java))
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesAnUnmappedClass() {
        factory.create(MainActivityViewModel::class.java)
    }
}
