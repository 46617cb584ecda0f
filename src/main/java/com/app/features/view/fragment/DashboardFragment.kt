/*
 * Shows a dashboard whose bottom footer switches between pages of a pager that the user cannot
 * swipe. onInit builds the footer tab list for the current build flavor, creates the pager adapter
 * from the same tabs, registers the footer with FooterManager and only then attaches the adapter.
 * The order of listOfTabItems is therefore the page order. Footer clicks are turned into a page
 * index. Back presses return to the Sessions tab before the exit dialog is shown.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.BuildConfig
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentDashboardBinding
import com.app.features.util.FooterManager
import com.app.features.util.FooterManager.FooterItem
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.view.adapter.DashboardViewPagerAdapter
import com.app.features.view.adapter.DashboardViewpagerAdapterFactory
import com.app.features.viewModel.DashboardViewModel
import javax.inject.Inject

class DashboardFragment : BaseFragment<FragmentDashboardBinding>(R.layout.fragment_dashboard) {

    override val viewBinding: FragmentDashboardBinding by viewBinding(FragmentDashboardBinding::bind)

    override fun layoutId(): Int {
        return R.layout.fragment_dashboard
    }

    /**
     * Created in onCreate and scoped to this fragment through the base class's factory.
     */
    lateinit var dashboardViewModel: DashboardViewModel

    lateinit var viewPagerAdapter: DashboardViewPagerAdapter

    @Inject
    lateinit var viewpagerAdapterFactory: DashboardViewpagerAdapterFactory

    /**
     * Holds footer items in page order. It stays empty until onInit replaces it.
     */
    var listOfTabItems: List<FooterItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject dependencies
        getAppComponent().inject(this)
        dashboardViewModel = ViewModelProvider(
            this,
            getViewModelFactory()
        ).get(DashboardViewModel::class.java)
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig? {
        return null
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = requireActivity() as MainActivity
        // The flag is cleared after selecting Sessions, so the jump happens once each time
        // MainActivity sets it.
        if (mainActivity.autoNavigateToSessionFragment) {
            FooterManager.select(FooterManager.Tab.SESSIONS)
            mainActivity.autoNavigateToSessionFragment = false
        }

    }
    override fun onInit(view: View) {
        super.onInit(view)
        // Order matters here. The adapter is built from this list, and the footer click handler
        // reads viewPagerAdapter, so both must exist before FooterManager.init.
        listOfTabItems = calculateFooterMenuList()
        initViewPagerAdapter()
        initFooterMenu()
        initViewPager()

    }

    /**
     * Sessions, Playlist and Profile are always added. For example, the "harmony" flavor gives
     * Sessions, Playlist, Workbook, Profile at positions 0 to 3.
     */
    private fun calculateFooterMenuList(): List<FooterItem> {
        val footerItems = mutableListOf<FooterItem>()
        // Sessions, Playlist and Profile are always included
        footerItems += FooterItem(
            FooterManager.Tab.SESSIONS,
            viewBinding.mainFooterInclude.footerSessions,
            viewBinding.mainFooterInclude.footerSessionsClickView
        )


        footerItems += FooterItem(
            FooterManager.Tab.PLAYLIST,
            viewBinding.mainFooterInclude.footerPlaylist,
            viewBinding.mainFooterInclude.footerPlaylistClickView
            )
        if (BuildConfig.FLAVOR == "harmony") {
            footerItems += FooterItem(
                FooterManager.Tab.WORKBOOK,
                viewBinding.mainFooterInclude.footerWorkbook,
                viewBinding.mainFooterInclude.footerWorkbookClickView
            )
        }
        if (BuildConfig.FLAVOR == "innerPowerHypnobirthing") {
            footerItems += FooterItem(
                FooterManager.Tab.BOOK,
                viewBinding.mainFooterInclude.footerBook,
                viewBinding.mainFooterInclude.footerBookClickView
            )
        }
        footerItems += FooterItem(
            FooterManager.Tab.PROFILE,
            viewBinding.mainFooterInclude.footerActivity
            ,viewBinding.mainFooterInclude.footerActivityClickView
        )
        return footerItems
    }


    private fun initViewPager() {
        viewBinding.viewPagerContainer.viewPager.apply {
            isSaveEnabled = false
            isUserInputEnabled = false
            // A limit equal to the tab count keeps every page alive once created, so switching
            // tabs does not rebuild pages.
            offscreenPageLimit = listOfTabItems.size
            adapter = viewPagerAdapter
        }
    }

    private fun initViewPagerAdapter(): DashboardViewPagerAdapter {
        viewPagerAdapter = viewpagerAdapterFactory.createAdapter(
            this,
            listOfTabItems.map { it.tab }
        )
        return viewPagerAdapter
    }


    private fun initFooterMenu() {
        viewBinding.mainFooterInclude.apply {
            // Hides the flavor-specific footer views that calculateFooterMenuList left out, using
            // the same flavor checks.
            footerWorkbook.visibility =
                if (BuildConfig.FLAVOR == "harmony") View.VISIBLE else View.GONE
            footerWorkbookClickView.visibility =
                if (BuildConfig.FLAVOR == "harmony") View.VISIBLE else View.GONE
            footerBook.visibility =
                if (BuildConfig.FLAVOR == "innerPowerHypnobirthing") View.VISIBLE else View.GONE
            footerBookClickView.visibility =
                if (BuildConfig.FLAVOR == "innerPowerHypnobirthing") View.VISIBLE else View.GONE
        }
        FooterManager.init(listOfTabItems, ::handleClickOnFooterItem)
    }

    private fun handleClickOnFooterItem(tab: FooterManager.Tab, args: Bundle?) {
        // The index in listOfTabItems is also the page position, because the adapter was built
        // from this list's tabs in the same order.
        val position = listOfTabItems.indexOfFirst { it.tab == tab }
        val fragment = viewPagerAdapter.getFragment(tab)
        (fragment as? BaseFragment<*>)?.setArgBundle(args)
        viewBinding.viewPagerContainer.viewPager.setCurrentItem(position, false)
    }

    override fun onBackPressed(): Boolean {
        if(FooterManager.getCurrentSelectedTab() != FooterManager.Tab.SESSIONS) {
            FooterManager.select(FooterManager.Tab.SESSIONS)
        }else{
            (activity as MainActivity).showExitDialog()
        }
        // The back press is always consumed, so the activity never handles it by default.
        return true
    }

}
