/*
 * Creates an empty playlist: the incoming string is wrapped in a new PlaylistItem and passed to
 * the database repository's createEmptyPlaylist, whose Either of Failure or None is returned
 * unchanged.
 */
package com.app.features.useCase

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.model.PlaylistItem
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class CreateEmptyPlaylistUseCase @Inject constructor(private val sessionsRepository:SessionsRepository.Database):UseCase<UseCase.None,String>(){
    override suspend fun run(params: String): Either<Failure, None> {
    return sessionsRepository.createEmptyPlaylist(PlaylistItem(params))
    }
}
