package com.app.features.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.features.util.FooterManager

/**
 * Page order follows listOfTabs, which must not hold duplicates, since indexOf finds only the
 * first.
 */
class DashboardViewPagerAdapter(
    private val fragment: Fragment,
    private val listOfTabs: List<FooterManager.Tab>,
    private val fragmentFactory: DashboardAdapterFragmentFactory
) : FragmentStateAdapter(fragment) {

    /**
     * The fragment the pager shows for the tab (FragmentStateAdapter tags it "f" + its item id,
     * here its position), or null while it has none.
     */
    fun getFragment(tab: FooterManager.Tab): Fragment? {
        return fragment.childFragmentManager.findFragmentByTag("f${listOfTabs.indexOf(tab)}")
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
