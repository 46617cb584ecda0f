package com.app.features.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.features.util.FooterManager

/**
 * Page order follows listOfTabs, which must not hold duplicates, since indexOf finds only the
 * first.
 */
class DashboardViewPagerAdapter(
    fragment: Fragment,
    private val listOfTabs: List<FooterManager.Tab>,
    private val fragmentFactory: DashboardAdapterFragmentFactory
) : FragmentStateAdapter(fragment) {

    /**
     * Builds a fresh fragment rather than returning the one the pager shows; a tab absent from
     * listOfTabs gives index -1 and fails in createFragment.
     */
    fun getFragment(tab: FooterManager.Tab): Fragment {
        return createFragment(listOfTabs.indexOf(tab))
    }

    override fun getItemCount(): Int = listOfTabs.size

    override fun createFragment(position: Int): Fragment {
        // The when covers every tab value without an else, so adding a tab forces a new branch
        // here.
        return when (listOfTabs[position]) {
            FooterManager.Tab.SESSIONS -> fragmentFactory.createSessionsFragment()
            FooterManager.Tab.PLAYLIST -> fragmentFactory.createPlaylistListFragment()
            FooterManager.Tab.WORKBOOK -> fragmentFactory.createWorkbookFragment()
            FooterManager.Tab.BOOK -> fragmentFactory.createBookFragment()
            FooterManager.Tab.PROFILE -> fragmentFactory.createProfileFragment()
        }
    }
}
