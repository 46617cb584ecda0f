/*
 * Passes a DownloadedSessionItem straight to the database sessions repository's
 * insertSessionInDownloads and returns that call's result, which is declared with UseCase.None as
 * its success type.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.DownloadedSessionItem
import com.app.features.repository.SessionsRepository
import javax.inject.Inject

class InsertSessionInDownloadsUseCase @Inject constructor(private val sessionsRepository: SessionsRepository.Database) : UseCase<UseCase.None,DownloadedSessionItem>() {

    override suspend fun run(params: DownloadedSessionItem) = sessionsRepository.insertSessionInDownloads(params)
}
