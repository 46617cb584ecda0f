/*
 * Removes one session from a playlist by passing the PlaylistSessionItem to the database
 * repository's deleteFromPlaylist and returning its Either of Failure or None without further
 * handling.
 */
package com.app.features.useCase

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.model.PlaylistSessionItem
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class DeleteSessionFromPlaylistUseCase @Inject constructor(private val sessionsRepository: SessionsRepository.Database ):UseCase<None,PlaylistSessionItem>(){
    override suspend fun run(params: PlaylistSessionItem): Either<Failure, None> {
        return sessionsRepository.deleteFromPlaylist(params)
    }
}
