/*
 * Returns the downloaded sessions held by the database repository as a LiveData list of
 * DownloadedSessionItem. The None parameter marks that no input is needed, and failures arrive on
 * the Either's left side.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.model.DownloadedSessionItem
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class GetDownloadsUseCase @Inject constructor(private val sessionsRepository: SessionsRepository.Database):UseCase<LiveData<List<DownloadedSessionItem>>,UseCase.None>(){
    override suspend fun run(params: None): Either<Failure, LiveData<List<DownloadedSessionItem>>> {
        return sessionsRepository.getDownloads()
    }

}
