/*
 * Reads UserAchievementActivity from the database side of SessionRepository, unlike the
 * SessionsRepository used by the session and playlist use cases here, and returns it as LiveData
 * with no input.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.repository.SessionRepository

import javax.inject.Inject

class GetUserAchievementActivityUseCase @Inject constructor(private val sessionRepository: SessionRepository.Database): UseCase<LiveData<UserAchievementActivity>, None>() {
    override suspend fun run(params: None) = sessionRepository.getUserAchievementActivity()
}
