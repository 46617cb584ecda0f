/*
 * Fetches playlist sessions for the Int id passed in, handing it unchanged to the database
 * repository's getPlaylistSessionsById, which returns them as a LiveData list inside Either.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.model.PlaylistSessionItem
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class GetPlaylistSessionsByIdUseCase @Inject constructor(val repository:SessionsRepository.Database) : UseCase<LiveData<List<PlaylistSessionItem>>,Int>(){
    override suspend fun run(params: Int): Either<Failure, LiveData<List<PlaylistSessionItem>>> {
        return repository.getPlaylistSessionsById(params)
    }
}
