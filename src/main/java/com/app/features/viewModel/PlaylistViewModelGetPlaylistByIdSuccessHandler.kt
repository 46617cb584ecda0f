/*
 * Relays the loaded sessions into the view model's playlist. A value is dropped if playlistInfo's
 * id has changed since this handler ran.
 */
package com.app.features.viewModel

import androidx.lifecycle.LiveData

import com.app.features.model.PlaylistSessionItem

class PlaylistViewModelGetPlaylistByIdSuccessHandler(private val viewModel: PlaylistViewModel) : (LiveData<List<PlaylistSessionItem>>) -> Unit {
    override fun invoke(res: LiveData<List<PlaylistSessionItem>>) {
        val id = viewModel.playlistInfo.value?.id
        viewModel.playlist.addSource(res) {
            if (viewModel.playlistInfo.value?.id == id) viewModel.playlist.postValue(it)
        }
    }
}
