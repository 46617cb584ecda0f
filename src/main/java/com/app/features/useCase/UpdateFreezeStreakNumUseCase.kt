/*
 * Records a freeze streak number in the local database first, then asks the network session
 * repository to add a freeze streak.
 */
package com.app.features.useCase

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.repository.SessionRepository
import javax.inject.Inject

class UpdateFreezeStreakNumUseCase @Inject constructor(val sessionRepositoryDatabase: SessionRepository.Database, val sessionRepositoryNetwork: SessionRepository.Network) :
    UseCase<UseCase.None, Int>() {

    override suspend fun run(params: Int): Either<Failure, None> {
        // The database call's return value is ignored, so only the network call's Either decides
        // this use case's result.
        sessionRepositoryDatabase.updateFreezeStreakNum(params)
        return sessionRepositoryNetwork.addFreezeStreak()
    }
}
