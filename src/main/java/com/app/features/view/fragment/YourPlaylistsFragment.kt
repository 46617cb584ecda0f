/*
 * Shows the user's playlists in a list, lets them create a named empty playlist through a dialog,
 * and opens or plays a chosen playlist. onCreate injects dependencies, creates the view model and
 * subscribes to its playlist and failure streams; onViewCreated builds the adapter, shows a
 * progress indicator and asks the view model to load playlists and insert first-use playlists.
 * Each list emission replaces the adapter's data and switches between the list and the empty-state
 * views. Playback is allowed only for a non-empty playlist that has a free session or when the
 * user is subscribed.
 */
package com.app.features.view.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.R
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.DialogCreatePlaylistBinding
import com.app.databinding.FragmentYourPlaylistsBinding
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.PlaylistSessionItemList
import com.app.features.util.AnalyticsManager
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.view.adapter.PlaylistListAdapter
import com.app.features.viewModel.YourPlaylistsViewModel

class YourPlaylistsFragment : BaseFragment<FragmentYourPlaylistsBinding>(R.layout.fragment_your_playlists) {

    override val viewBinding: FragmentYourPlaylistsBinding by viewBinding(FragmentYourPlaylistsBinding::bind)

    private lateinit var yourPlaylistsViewModel: YourPlaylistsViewModel
    private lateinit var adapter: PlaylistListAdapter
    var playlists: List<PlaylistSessionItemList>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        yourPlaylistsViewModel = ViewModelProvider(this, viewModelFactory)[YourPlaylistsViewModel::class.java]
        // The observer uses adapter, which is only assigned in initPlaylistAdapter during
        // onViewCreated, so it relies on the first list arriving after that. A null emission skips
        // the whole block, leaving the progress indicator showing.
        observe(yourPlaylistsViewModel._playlists) { list ->
            this.playlists = list
            playlists?.let {
                adapter.updateCollection(it)
                // An empty list shows the empty-state views and hides the list; a non-empty list
                // does the reverse.
                initEmptyScreen(list.isNullOrEmpty())
                viewBinding.rvPlayLists.isVisible = !list.isNullOrEmpty()
                viewBinding.progress.isVisible = false
            }
        }
        observe(yourPlaylistsViewModel.failure) {
            Toast.makeText(requireContext(), getString(R.string.PLAYLIST_ERROR), Toast.LENGTH_SHORT).show()
        }
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig = ToolbarManager.ToolbarConfig.Builder()
        .addMenuButton {
            (activity as MainActivity).openMenu()
        }
        .addTitleText(getString(R.string.playlists))
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initPlaylistAdapter()
        viewBinding.ivAddPlaylist.setOnClickListener {
            val dialogCreatePlaylist =
                DialogCreatePlaylistBinding.inflate(layoutInflater, null, false)
            val dialog: AlertDialog? =
                requireContext().run {
                    let {
                        val builder: AlertDialog.Builder =
                            AlertDialog.Builder(it)
                        builder
                            .setView(dialogCreatePlaylist.root)
                            .setPositiveButton(
                                getString(R.string.save)
                            ) { dialog, _ ->
                                yourPlaylistsViewModel.addEmptyPlaylist(
                                    dialogCreatePlaylist.etName.text.toString()
                                )
                                // Reloading right after the add makes the new playlist reach the
                                // observer and appear in the list.
                                yourPlaylistsViewModel.getPlaylists()
                                dialog?.cancel()
                            }
                            .setNegativeButton(
                                getString(R.string.cancel)
                            ) { dialog, _ ->
                                dialog?.cancel()
                            }
                        builder.create()
                    }
                }
            dialog?.window?.setLayout(100, 162)
            dialog?.show()
            // Dialog buttons only exist once the dialog is shown, so their colours are set after
            // show().
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                resources.getColor(
                    R.color.colorAccentDIalog
                )
            )
            dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
        }
        // Initial state until the first emission: empty screen and list hidden, progress visible.
        initEmptyScreen(false)
        viewBinding.rvPlayLists.isVisible = false
        viewBinding.progress.isVisible = true
        yourPlaylistsViewModel.getPlaylists()
        yourPlaylistsViewModel.insertFirstUsePlaylists(requireContext())
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initPlaylistAdapter() {
        viewBinding.rvPlayLists.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts with the current playlists field, which is null until the view model
        // emits. Tapping a row opens the playlist screen with the item under the "playlist" key;
        // the play button goes through playClickHandler.
        adapter =
            PlaylistListAdapter(
                playlists,
                {
                    findNavController().navigate(
                        R.id.action_global_playlistFragment,
                        bundleOf("playlist" to it)
                    )
                }, playButtonListener = ::playClickHandler
            )
        viewBinding.rvPlayLists.adapter = adapter
    }

    private fun initEmptyScreen(isVisible: Boolean) {
        viewBinding.ivEmptyPlaylist.isVisible = isVisible
        viewBinding.tvNoPlaylist.isVisible = isVisible
        viewBinding.tvNoPlaylistSubtext.isVisible = isVisible
    }

    /**
     * Each item is reduced to its sessionItem for the player, which repeats once. A negative
     * startFrom is clamped, so -3 becomes 0.
     */
    private fun playPlaylist(startFrom: Int = 0, playlist: List<PlaylistSessionItem>) {
        findNavController().navigate(
            DashboardFragmentDirections
                .actionPlayerFragment((playlist.map { it.sessionItem }).toTypedArray())
                .setRepeatNumber(1).setStartFrom(if (startFrom < 0) 0 else startFrom)
        )
    }

    fun playClickHandler(playlist: List<PlaylistSessionItem>) {
        // For example, three sessions with none free and no subscription fall to the else branch
        // and show the PLAYLIST_EMPTY message, even though the list is not empty.
        if (playlist.isNotEmpty() && (checkIfAnySessionIsFree(playlist) || AppPreferences.isUserSubscribed)) {
            AnalyticsManager.trackEvent("Playlist_Played", playlist.size.toString())
            playPlaylist(playlist = playlist, startFrom = 0)
        } else {
            requireContext().makeToast(getString(R.string.PLAYLIST_EMPTY))
        }
    }

    /**
     * Stops at the first session whose free flag is true. A null or false flag counts as not free,
     * and an empty list returns false.
     */
    private fun checkIfAnySessionIsFree(playlist: List<PlaylistSessionItem>): Boolean {
        for (item in playlist) {
            if (item.sessionItem.free == true)
                return true
        }
        return false
    }

    /**
     * Returns the same layout that is passed to the BaseFragment constructor.
     */
    override fun layoutId(): Int = R.layout.fragment_your_playlists
}
