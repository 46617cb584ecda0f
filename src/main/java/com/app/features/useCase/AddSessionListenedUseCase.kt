/*
 * Use case that sends a listened session to the network repository and can wait one second first;
 * the wait is a suspending delay, so it pauses the coroutine without blocking a thread.
 */
package com.app.features.useCase

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.model.AddSessionBody
import com.app.features.model.AddUserSessionResponse
import com.app.features.repository.SessionRepository

import javax.inject.Inject

import kotlinx.coroutines.delay

class AddSessionListenedUseCase @Inject constructor(private val sessionRepository: SessionRepository.Network): UseCase<AddUserSessionResponse, AddSessionListenedUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, AddUserSessionResponse> {
        // With delayCall true the request starts about 1000 ms later; if the coroutine is
        // cancelled during the wait, delay throws and addUserSession is never called.
        if (params.delayCall)
            delay(1000)
        return sessionRepository.addUserSession(params.addSessionBody, params.sessionId)
    }

    /**
     * delayCall defaults to false, so callers that leave it out get an immediate request.
     */
    data class Params(val addSessionBody: AddSessionBody, val sessionId: Int, val delayCall: Boolean = false)
}
