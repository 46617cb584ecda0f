package com.app.features.viewModel

import com.app.core.interactor.UseCase

class PlaylistViewModelDeletePlaylistClosure1x2(private val viewModel: PlaylistViewModel) : (UseCase.None) -> Unit {
    override fun invoke(none: UseCase.None) {
        viewModel.playlist.value!!.forEach {
            viewModel.deleteSessionFromPlaylist(it)
        }
    }
}
