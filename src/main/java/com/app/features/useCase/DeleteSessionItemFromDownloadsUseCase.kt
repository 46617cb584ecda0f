/*
 * Removes a session from downloads starting from a plain SessionItem rather than a
 * DownloadedSessionItem, delegating to the database repository's deleteSessionItemFromDownloads
 * and returning its Either of Failure or None unchanged.
 */
package com.app.features.useCase

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.model.SessionItem
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class DeleteSessionItemFromDownloadsUseCase @Inject constructor (private val sessionsRepository: SessionsRepository.Database ):UseCase<UseCase.None,SessionItem>(){
    override suspend fun run(params: SessionItem): Either<Failure, None> {
        return sessionsRepository.deleteSessionItemFromDownloads(params)
    }
}
