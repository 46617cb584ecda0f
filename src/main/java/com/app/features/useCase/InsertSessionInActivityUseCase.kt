/*
 * Passes an ActivitySessionItem straight to the database sessions repository's insertInActivity
 * and returns that call's result, which is declared with UseCase.None as its success type.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.ActivitySessionItem
import com.app.features.repository.SessionsRepository
import javax.inject.Inject

class InsertSessionInActivityUseCase @Inject constructor(private val sessionsRepository: SessionsRepository.Database) : UseCase<UseCase.None,ActivitySessionItem>() {

    override suspend fun run(params: ActivitySessionItem) = sessionsRepository.insertInActivity(params)
}
