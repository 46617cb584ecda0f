/*
 * Builds a dashboard view pager adapter for a host fragment and its tab list, handing each adapter
 * the same injected fragment factory.
 */
package com.app.features.view.adapter

import androidx.fragment.app.Fragment

import com.app.features.util.FooterManager

import javax.inject.Inject

class DashboardViewpagerAdapterFactoryImpl @Inject constructor(
    private val fragmentFactory: DashboardAdapterFragmentFactory
) : DashboardViewpagerAdapterFactory {
    override fun createAdapter(
        fragment: Fragment,
        listOfTabs: List<FooterManager.Tab>
    ): DashboardViewPagerAdapter {
        // Each call builds a new adapter; none is cached.
        return DashboardViewPagerAdapter(fragment, listOfTabs, fragmentFactory)
    }
}
