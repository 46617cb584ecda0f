/*
 * Reads activity session items from the database repository's getActivity. No input is needed, so
 * the parameter is UseCase.None, and the Either carries a LiveData list of ActivitySessionItem.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.model.ActivitySessionItem
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class GetActivityUseCase @Inject constructor(private val sessionsRepository: SessionsRepository.Database):
    UseCase<LiveData<List<ActivitySessionItem>>,UseCase.None>(){
        override suspend fun run(params: UseCase.None):Either<Failure, LiveData<List<ActivitySessionItem>>> = sessionsRepository.getActivity()
}
