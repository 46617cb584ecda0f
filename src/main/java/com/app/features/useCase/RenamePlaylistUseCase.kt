/*
 * Passes a PlaylistItem to the database sessions repository's renamePlaylist and returns that
 * result; the repository is held in a public, reassignable property.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.PlaylistItem
import com.app.features.repository.SessionsRepository
import javax.inject.Inject

class RenamePlaylistUseCase @Inject constructor(var repository: SessionsRepository.Database) : UseCase<UseCase.None, PlaylistItem>() {

    override suspend fun run(params: PlaylistItem) = repository.renamePlaylist(params)
}
