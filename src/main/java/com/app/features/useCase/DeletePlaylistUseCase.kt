/*
 * Deletes a playlist by forwarding the PlaylistItem to the database repository's deletePlaylist.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.model.PlaylistItem
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class DeletePlaylistUseCase @Inject constructor(private val repository: SessionsRepository.Database) : UseCase<None, PlaylistItem>() {

    /**
     * The return type is inferred, so deletePlaylist must keep returning Either<Failure, None> for
     * this override to compile.
     */
    override suspend fun run(params: PlaylistItem) = repository.deletePlaylist(params)
}
