/*
 * Loads every session through the NetworkDatabase side of the sessions repository. It takes no
 * input and returns the repository's Either of Failure or a LiveData list of SessionItem.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.model.SessionItem
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class GetAllSessionsUseCase @Inject constructor(private val sessionsRepository: SessionsRepository.NetworkDatabase) : UseCase<LiveData<List<SessionItem>>, None>() {
    override suspend fun run(params: None): Either<Failure, LiveData<List<SessionItem>>> =
        sessionsRepository.getAllSessions()
}
