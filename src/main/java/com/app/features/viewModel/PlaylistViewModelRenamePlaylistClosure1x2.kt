package com.app.features.viewModel

import com.app.core.interactor.UseCase

object PlaylistViewModelRenamePlaylistClosure1x2 : (UseCase.None) -> Unit {
    override fun invoke(none: UseCase.None) {}
}
