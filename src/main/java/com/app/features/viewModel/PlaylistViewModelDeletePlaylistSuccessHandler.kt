/*
 * Once a playlist deletion succeeds, removes each session handed in at construction through
 * deleteSessionFromPlaylist, in list order. An empty list does nothing.
 */
package com.app.features.viewModel

import com.app.core.interactor.UseCase
import com.app.features.model.PlaylistSessionItem

class PlaylistViewModelDeletePlaylistSuccessHandler(private val viewModel: PlaylistViewModel, private val sessions: List<PlaylistSessionItem>) : (UseCase.None) -> Unit {
    override fun invoke(none: UseCase.None) {
        sessions.forEach {
            viewModel.deleteSessionFromPlaylist(it)
        }
    }
}
