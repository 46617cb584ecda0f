/*
 * Reads the current value of a loaded playlists list once, without observing it. It sets the view
 * model's playlist to the sessions of the entry whose id matches playlistInfo's id.
 */
package com.app.features.viewModel

import androidx.lifecycle.LiveData

import com.app.features.model.PlaylistSessionItemList

class PlaylistViewModelUpdatePlaylistFromDatabaseSuccessHandler(private val viewModel: PlaylistViewModel) : (LiveData<List<PlaylistSessionItemList>>) -> Unit {
    override fun invoke(it: LiveData<List<PlaylistSessionItemList>>) {
        // If there is no value yet, playlist stays unchanged. If no entry matches, or playlistInfo
        // is null, playlist becomes null.
        if (it.value != null) {
            // Take the sessions of the playlist currently shown
            viewModel.playlist.value = it.value?.filter { playlistSessionItemList ->
                viewModel.playlistInfo.value?.let { it1 -> playlistSessionItemList.playlistItem.id == it1.id } == true
            }?.firstOrNull()?.sessionItems

        }
    }
}
