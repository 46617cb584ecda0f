/*
 * Success callback for a rename that takes UseCase.None and leaves the view model unchanged.
 */
package com.app.features.viewModel

import com.app.core.interactor.UseCase

object PlaylistViewModelRenamePlaylistSuccessHandler : (UseCase.None) -> Unit {
    override fun invoke(none: UseCase.None) {}
}
