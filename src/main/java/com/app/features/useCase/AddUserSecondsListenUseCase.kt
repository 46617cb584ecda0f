/*
 * Use case that reports listened seconds: run sends the AddSecondsBody to
 * SessionRepository.Network.addUserSecondsListen and returns that call's Either unchanged, so any
 * Failure in it comes from the repository.
 */
package com.app.features.useCase

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.model.AddSecondsBody
import com.app.features.model.AddUserSecondsListenResponse
import com.app.features.repository.SessionRepository

import javax.inject.Inject

class AddUserSecondsListenUseCase @Inject constructor(private val sessionRepository: SessionRepository.Network): UseCase<AddUserSecondsListenResponse, AddSecondsBody>() {
    override suspend fun run(params: AddSecondsBody): Either<Failure, AddUserSecondsListenResponse> {
        return sessionRepository.addUserSecondsListen(params)
    }
}
