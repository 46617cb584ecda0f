/*
 * Declares one creator per dashboard tab, so the pager adapter can get each tab screen without
 * building it.
 */
package com.app.features.view.adapter

import androidx.fragment.app.Fragment

interface DashboardAdapterFragmentFactory {
    fun createSessionsFragment(): Fragment
    fun createWorkbookFragment(): Fragment
    fun createBookFragment(): Fragment
    fun createProfileFragment(): Fragment
    fun createPlaylistListFragment(): Fragment
}
