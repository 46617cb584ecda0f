/*
 * Removes a downloaded session: the DownloadedSessionItem goes straight to the database
 * repository's deleteSessionFromDownloads, and its Either result, Failure or None, is returned as
 * is.
 */
package com.app.features.useCase

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.model.DownloadedSessionItem
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class DeleteSessionFromDownloadsUseCase @Inject constructor(private val sessionsRepository: SessionsRepository.Database):UseCase<UseCase.None,DownloadedSessionItem>(){

    override suspend fun run(params: DownloadedSessionItem): Either<Failure, UseCase.None> {
        return sessionsRepository.deleteSessionFromDownloads(params)
    }
}
