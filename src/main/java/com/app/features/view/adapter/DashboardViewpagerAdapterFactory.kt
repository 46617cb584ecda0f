/*
 * Declares how a dashboard pager adapter is built for a host fragment and its ordered tabs.
 */
package com.app.features.view.adapter

import androidx.fragment.app.Fragment
import com.app.features.util.FooterManager

interface DashboardViewpagerAdapterFactory {
    fun createAdapter(
        fragment: Fragment,
        listOfTabs: List<FooterManager.Tab>
    ): DashboardViewPagerAdapter
}
