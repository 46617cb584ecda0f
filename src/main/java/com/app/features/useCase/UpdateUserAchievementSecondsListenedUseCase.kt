/*
 * Writes the given Int to the database session repository's updateSeconds and returns that call's
 * result, declared with UseCase.None as its success type.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.repository.SessionRepository
import javax.inject.Inject

class UpdateUserAchievementSecondsListenedUseCase @Inject constructor(private val sessionRepository: SessionRepository.Database) :
    UseCase<UseCase.None, Int>() {

    override suspend fun run(params: Int) =
        sessionRepository.updateSeconds(params)
}
