/*
 * Builds the dashboard tab fragments, making a new instance on every call. The pager adapter calls
 * it each time it needs a tab page.
 */
package com.app.features.view.adapter

import androidx.fragment.app.Fragment
import com.app.features.view.fragment.BookFragment
import com.app.features.view.fragment.ProfileFragment
import com.app.features.view.fragment.SessionsFragment
import com.app.features.view.fragment.WorkbookFragment
import com.app.features.view.fragment.YourPlaylistsFragment
import javax.inject.Inject

/**
 * Takes no dependencies; the playlist creator returns `YourPlaylistsFragment`, which the pager
 * uses for the PLAYLIST tab.
 */
class DashboardAdapterFragmentFactoryImpl @Inject constructor() :
    DashboardAdapterFragmentFactory {
    override fun createSessionsFragment(): Fragment {
        return SessionsFragment()
    }

    override fun createWorkbookFragment(): Fragment {
        return WorkbookFragment()
    }

    override fun createBookFragment(): Fragment {
        return BookFragment()
    }

    override fun createProfileFragment(): Fragment {
        return ProfileFragment()
    }

    override fun createPlaylistListFragment(): Fragment {
        return YourPlaylistsFragment()
    }
}
