/*
 * Sends a failed playlist read from the database to the view model's handleFailure.
 */
package com.app.features.viewModel

import com.app.core.exception.Failure

class PlaylistViewModelUpdatePlaylistFromDatabaseFailureHandler(private val viewModel: PlaylistViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) = viewModel.handleFailure(failure)
}
