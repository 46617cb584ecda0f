/*
 * Use case that stores a UserAchievementActivity through the database side of SessionRepository,
 * not the network side, and returns that call's Either of a Failure or None.
 */
package com.app.features.useCase

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.repository.SessionRepository

import javax.inject.Inject

class AddUserAchievementActivityUseCase @Inject constructor(private val sessionRepository: SessionRepository.Database): UseCase<UseCase.None, UserAchievementActivity>() {
    override suspend fun run(params: UserAchievementActivity): Either<Failure, None> {
        return sessionRepository.addUserAchievementActivity(params)
    }
}
