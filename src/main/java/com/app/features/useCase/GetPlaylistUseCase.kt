/*
 * Gets playlists from the database repository as a LiveData list of PlaylistSessionItemList. Its
 * run body is the same getPlaylists call that GetAllPlaylistsUseCase makes, so the two return the
 * same result type from one source.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.model.PlaylistSessionItemList
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class GetPlaylistUseCase @Inject constructor(private val sessionsRepository:SessionsRepository.Database) : UseCase<LiveData<List<PlaylistSessionItemList>>,UseCase.None>(){
    override suspend fun run(params: None): Either<Failure, LiveData<List<PlaylistSessionItemList>>> {

        return sessionsRepository.getPlaylists()
    }

}
