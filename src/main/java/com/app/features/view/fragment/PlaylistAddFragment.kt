/*
 * Shows the sessions that can still be added to the current playlist, lets the user narrow them by
 * search, and returns the chosen ones. onCreate subscribes to the activity-scoped
 * PlaylistViewModel's session list. Each emission rebuilds fullList, which the search watcher
 * filters and the adapter displays. onViewCreated builds the adapter before requesting sessions.
 * The check button saves the adapter's selection to the view model and to the previous back-stack
 * entry.
 */
package com.app.features.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentPlaylistAddBinding
import com.app.features.model.SessionItem
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.view.adapter.PlaylistAddAdapter
import com.app.features.viewModel.PlaylistViewModel

class PlaylistAddFragment : BaseFragment<FragmentPlaylistAddBinding>(R.layout.fragment_playlist_add) {
    override val viewBinding: FragmentPlaylistAddBinding by viewBinding(FragmentPlaylistAddBinding::bind)

    override fun trackOpenScreenContext(): Context? = context
    override fun trackOpenScreenId(): String = "Downloaded Audio Page"

    override fun initToolbar(): ToolbarManager.ToolbarConfig = ToolbarManager.ToolbarConfig.Builder()
        .addBackButton { findNavController().popBackStack() }
        .addCheckButton {
            playlistViewModel.addSessionsToPlaylist(playlistAddAdapter.selectedSessions)
            // The selection is stored on the previous entry's SavedStateHandle under "playlist",
            // so the screen below can read it after the pop.
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.set("playlist", playlistAddAdapter.selectedSessions)
            findNavController().popBackStack()
        }
        .addTitleText(getString(R.string.add_to_playlist))
        .build()

    lateinit var playlistAddAdapter: PlaylistAddAdapter
    lateinit var playlistViewModel: PlaylistViewModel
    /**
     * Unfiltered, sorted source list. It is cleared and refilled on every session emission, and it
     * is shown again whenever the search text is short.
     */
    val fullList = mutableListOf<SessionItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        val viewModelFactory = viewModelFactory
        // Using the activity as the owner makes this instance outlive the fragment and be shared
        // within that activity.
        playlistViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PlaylistViewModel::class.java]
        observe(this, playlistViewModel.allSessionsList) { it ->
            val allSessions = it?: emptyList()
            val myPlaylist = playlistViewModel.playlist.value
            val myPlaylistSessions = myPlaylist?.map { it.sessionItem } ?: emptyList()
            // subtract relies on SessionItem equality and returns a set, so duplicates collapse.
            // For example, all sessions [A, B, C] with playlist [B] give [A, C].
            var sessions: List<SessionItem> = allSessions.subtract(myPlaylistSessions).toList()

            // Unsubscribed users see only sessions whose free flag is exactly true; a null flag
            // counts as not free.
            if(!AppPreferences.isUserSubscribed){
                sessions = sessions.filter { sessionItem -> sessionItem.free == true }
            }

            fullList.clear()
            // Sessions without a file name are skipped; a leading space is stripped
            sessions.forEach { item ->
                val audioFileName = item.audioFileName ?: return@forEach
                // Only one leading space is removed: " x" becomes "x", and "  x" becomes " x". The
                // trim is written back into the SessionItem object itself.
                if (audioFileName.firstOrNull() == ' ') {
                    item.audioFileName = audioFileName.substring(1)
                    fullList.add(item)
                }
                else {
                    fullList.add(item)
                }
            }

            // The sort uses plain case-sensitive string order, so "Zen" comes before "apple". The
            // sorted copy replaces the contents in place, so the watcher keeps reading the same
            // fullList.
            fullList.sortedBy { item -> item.audioFileName }.let { sortedList ->
                fullList.clear()
                fullList.addAll(sortedList)
            }

            // The empty state reflects fullList only, not any search text currently typed.
            viewBinding.playlistAddNoSessionsLayout.visibility = if (fullList.isNotEmpty()) View.GONE else View.VISIBLE
            viewBinding.loading.visibility = View.GONE
            playlistAddAdapter.updateCollection(fullList)
        }
    }

    private fun initListeners() {
        val fragment = this
        viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering starts at three characters. For example, "sl" shows the full list,
                // while "sle" keeps names containing it, ignoring case.
                if( (s?.length ?: 0) > 2){
                    val filteredList = fullList.filter {
                        it.audioFileName?.contains(s ?: "", true) == true
                    }
                    // When nothing matches, the list is hidden without updating the adapter, so
                    // the adapter still holds the previous results.
                    if(filteredList.isEmpty()){
                        fragment.viewBinding.emptyLayout.visibility = View.VISIBLE
                        fragment.viewBinding.playlistAddRecycleView.visibility = View.GONE
                    } else {
                        fragment.viewBinding.emptyLayout.visibility = View.GONE
                        fragment.viewBinding.playlistAddRecycleView.visibility = View.VISIBLE
                        playlistAddAdapter.updateCollection(filteredList)
                    }
                }
                else{
                    // Below three characters, the full list is restored and any no-match state is
                    // cleared.
                    fragment.viewBinding.emptyLayout.visibility = View.GONE
                    fragment.viewBinding.playlistAddRecycleView.visibility = View.VISIBLE
                    playlistAddAdapter.updateCollection(fullList)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun afterTextChanged(p0: Editable?) { }
        })
    }

    private fun initPlaylistView() {
        val playlistItem = playlistViewModel.playlistInfo.value
        // Falls back to id 0 when no playlist info has been loaded.
        playlistAddAdapter = PlaylistAddAdapter(playlistItem?.id ?: 0)
        with(viewBinding.playlistAddRecycleView) {
            layoutManager = LinearLayoutManager(requireContext())
            // Read once here, so the adapter keeps this value for its whole life.
            playlistAddAdapter.lastNumberInOrder = playlistViewModel.getLastNumberInOrders()
            adapter = playlistAddAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPlaylistView()
        initListeners()

        // Fetches only when no list is held yet; otherwise the existing list is reused without a
        // request.
        if(playlistViewModel.allSessionsList.value == null){
            viewBinding.loading.visibility = View.VISIBLE
            playlistViewModel.getAllSessions()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_playlist_add
}
