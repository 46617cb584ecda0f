/*
 * Handles a tap on a playlist row. Taps are ignored in reorder mode. An unsubscribed user tapping
 * a session whose free flag is false goes to payment; every other tap plays the session.
 */
package com.app.features.view.fragment

import androidx.navigation.fragment.findNavController
import com.app.features.model.PlaylistSessionItem
import com.app.features.util.AppPreferences
import com.app.features.view.adapter.PlaylistAdapter

internal class PlaylistFragmentInitRecycleViewClosure1x1x2(
    private val adapter: PlaylistAdapter,
    private val fragment: PlaylistFragment
) : Function1<PlaylistSessionItem, Unit> {
    override fun invoke(playlistSessionItem: PlaylistSessionItem) {
        if (!adapter.isReorderMode()) {
            // A null free flag does not lead to payment, because only an explicit false is
            // checked.
            if (!AppPreferences.isUserSubscribed
                && playlistSessionItem.sessionItem.free == false
            ) {
                fragment.findNavController().navigate(DashboardFragmentDirections.actionPaymentFragment())
            } else {
                fragment.playSession(playlistSessionItem)
            }
        }
    }
}
