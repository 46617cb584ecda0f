/*
 * Fetches all playlists from the database repository as a LiveData list of
 * PlaylistSessionItemList. It makes the same getPlaylists call as GetPlaylistUseCase, so both
 * share one source and result type.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.model.PlaylistSessionItemList
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class GetAllPlaylistsUseCase @Inject constructor(private val sessionsRepository:SessionsRepository.Database):UseCase<LiveData<List<PlaylistSessionItemList>>,UseCase.None>(){
    override suspend fun run(params: UseCase.None): Either<Failure, LiveData<List<PlaylistSessionItemList>>> = sessionsRepository.getPlaylists()
}
