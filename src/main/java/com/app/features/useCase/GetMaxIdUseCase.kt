/*
 * Queries the database repository's getMaxId without input; the result is a LiveData list of Int
 * rather than a single number, wrapped in Either.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.repository.SessionsRepository

import javax.inject.Inject

class GetMaxIdUseCase @Inject constructor(val repository: SessionsRepository.Database) : UseCase<LiveData<List<Int>>, None>() {

    override suspend fun run(params: None) = repository.getMaxId()
}
