/*
 * Records a session listened to while offline in two places: it appends the session to the
 * offlineSessionsIds preference and calls addSession with 1 on the achievement activity DAO.
 */
package com.app.features.useCase

import android.content.Context

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.db.AppDatabase
import com.app.features.util.AppPreferences

import javax.inject.Inject

class CacheOfflineListenedSessionUseCase @Inject constructor(private val context: Context): UseCase<Unit, CacheOfflineListenedSessionUseCaseParams>() {
    override suspend fun run(params: CacheOfflineListenedSessionUseCaseParams): Either<Failure, Unit> {
        // plus builds a new collection with the item added and assigns it back, so the preference
        // is rewritten as a whole.
        AppPreferences.offlineSessionsIds = AppPreferences.offlineSessionsIds + params.offlineSessionListened
        AppDatabase.getDatabase(context).UserAchievementActivityDao().addSession(1)
        // Returns Right(Unit) whenever both steps finish; exceptions from the preference or
        // database steps are not caught here and propagate to the caller.
        return Either.Right(Unit)
    }

}
