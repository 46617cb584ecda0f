/*
 * Writes the given Int to the database session repository's updateDayStreak and returns that
 * call's result, declared with UseCase.None as its success type.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.repository.SessionRepository
import javax.inject.Inject

class UpdateUserAchievementDayStreakUseCase @Inject constructor(private val sessionRepository: SessionRepository.Database) :
    UseCase<UseCase.None, Int>() {

    override suspend fun run(params: Int) =
        sessionRepository.updateDayStreak(params)
}
