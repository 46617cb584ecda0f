/*
 * Session tracking is split into a local store (Database) and a remote API (Network), each
 * exposing results as Either so callers handle success and failure the same way. Database forwards
 * each call to the UserAchievementActivity DAO from AppDatabase.getDatabase(context). Network
 * checks connectivity, and for most calls the logged-in flag, then makes blocking execute() calls
 * and turns an IOException into Failure.NetworkConnection. After a successful session or seconds
 * upload, Network writes the server's totals back into the same DAO, keeping the local row in step
 * with the server.
 */
package com.app.features.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.app.R
import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.core.platform.NetworkHandler
import com.app.features.db.AppDatabase
import com.app.features.model.AddFreezeStreakBody
import com.app.features.model.AddSecondsBody
import com.app.features.model.AddSessionBody
import com.app.features.model.AddUserSecondsListenResponse
import com.app.features.model.AddUserSessionResponse
import com.app.features.model.SaveDayStreakWithShareCallBody
import com.app.features.service.network.SessionService
import com.app.features.service.network.util.Parser
import com.app.features.useCase.UserAchievementActivity
import com.app.features.util.AppPreferences
import java.io.IOException
import javax.inject.Inject

interface SessionRepository {

    /**
     * Local operations on the stored achievement activity.
     */
    interface IDatabase {

        /**
         * The LiveData is wrapped in Right straight away, so the activity itself reaches callers
         * later through observation, not inside the Either.
         */
        fun getUserAchievementActivity(): Either<Failure, LiveData<UserAchievementActivity>>

        fun addUserAchievementActivity(userAchievementActivity: UserAchievementActivity): Either<Failure, UseCase.None>

        fun updateSessions(sessionsNumber: Int): Either<Failure, UseCase.None>

        fun updateDayStreak(dayStreak: Int): Either<Failure, UseCase.None>

        fun updateSeconds(seconds: Int): Either<Failure, UseCase.None>

        fun updateFreezeStreakNum(num: Int): Either<Failure, UseCase.None>

    }

    interface INetwork {
        fun addUserSession(addSessionBody: AddSessionBody, id: Int): Either<Failure, AddUserSessionResponse>
        fun addUserSecondsListen(addSecondsBody: AddSecondsBody): Either<Failure, AddUserSecondsListenResponse>
        fun addFreezeStreak(): Either<Failure, UseCase.None>
        fun saveDayStreakWithShare(saveDayStreakWithShareCallBody: SaveDayStreakWithShareCallBody): Either<Failure, UseCase.None>
        fun sendBookToMail(sendBookBody: SaveDayStreakWithShareCallBody): Either<Failure, UseCase.None>
    }

    /**
     * The database is looked up through getDatabase(context) on every call; this class holds no
     * DAO reference of its own.
     */
    class Database @Inject constructor(private val context: Context) : IDatabase {

        override fun getUserAchievementActivity(): Either<Failure, LiveData<UserAchievementActivity>> {
            return Either.Right(
                AppDatabase.getDatabase(context).UserAchievementActivityDao()
                    .getUserAchievementActivity()
            )
        }

        /**
         * Right(None) is returned once the DAO call returns; an exception thrown by the DAO
         * propagates to the caller instead of becoming a Left.
         */
        override fun addUserAchievementActivity(userAchievementActivity: UserAchievementActivity): Either<Failure, UseCase.None> {
            AppDatabase.getDatabase(context).UserAchievementActivityDao()
                .addUserAchievementActivity(userAchievementActivity)
            return Either.Right(UseCase.None())
        }

        override fun updateSessions(sessionsNumber: Int): Either<Failure, UseCase.None> {
            AppDatabase.getDatabase(context).UserAchievementActivityDao()
                .updateSessions(sessionsNumber)
            return Either.Right(UseCase.None())
        }

        override fun updateDayStreak(dayStreak: Int): Either<Failure, UseCase.None> {
            AppDatabase.getDatabase(context).UserAchievementActivityDao()
                .updateDayStreak(dayStreak)
            return Either.Right(UseCase.None())
        }

        override fun updateSeconds(seconds: Int): Either<Failure, UseCase.None> {
            AppDatabase.getDatabase(context).UserAchievementActivityDao()
                .updateSeconds(seconds)
            return Either.Right(UseCase.None())
        }

        override fun updateFreezeStreakNum(num: Int): Either<Failure, UseCase.None> {
            AppDatabase.getDatabase(context).UserAchievementActivityDao()
                .updateFreezeStreakNum(num)
            return Either.Right(UseCase.None())
        }
    }

    /**
     * Remote operations; each one issues a blocking request, so it has to run off the main thread.
     */
    class Network @Inject constructor(
        private val context: Context,
        private val networkHandler: NetworkHandler,
        private val service: SessionService,
    ) : INetwork {


        override fun addUserSession(
            addSessionBody: AddSessionBody,
            id: Int
        ): Either<Failure, AddUserSessionResponse> {
            // Both conditions must hold; if either is false, no request is sent and the result is
            // NetworkConnection.
            return when (networkHandler.isConnected && AppPreferences.isUserLogged) {
                true -> {
                    // The return inside catch leaves the whole function, so an IOException skips
                    // parsing and the local update.
                    val response = try { service.addUserSession(addSessionBody,id).execute() } catch (e: IOException) { return Either.Left(Failure.NetworkConnection) }
                    // the error body can only be read once, so the parsed result is reused
                    val result = Parser.parse(response, AddUserSessionResponse::class.java)
                    // fold is used only for its side effect: Left is ignored, and Right copies the
                    // counts locally. For example, listenedCount 12 and dayStreak 4 lead to
                    // updateSessions(12) and updateDayStreak(4), and the caller still gets the
                    // same result.
                    result
                        .fold({ },
                            {
                                AppDatabase.getDatabase(context).UserAchievementActivityDao()
                                    .updateSessions(it.listenedCount)
                                AppDatabase.getDatabase(context).UserAchievementActivityDao()
                                    .updateDayStreak(it.dayStreak)
                            })
                    result
                }
                false -> Either.Left(Failure.NetworkConnection)
            }
        }

        override fun addUserSecondsListen(addSecondsBody: AddSecondsBody): Either<Failure, AddUserSecondsListenResponse> {
            return when (networkHandler.isConnected && AppPreferences.isUserLogged) {
                true -> {
                    val response = try { service.addUserSecondsListen(addSecondsBody).execute() } catch (e: IOException) { return Either.Left(Failure.NetworkConnection) }
                    val result = Parser.parse(response, AddUserSecondsListenResponse::class.java)
                    // On success, the stored seconds are set to the server's total, not added to.
                    result
                        .fold({ }, {
                            AppDatabase.getDatabase(context).UserAchievementActivityDao()
                                .updateSeconds(it.totalSecondsListened)
                        })
                    result
                }
                // This branch also runs when connected but logged out. For example, 30 seconds
                // adds 30 to offlineSeconds and 30 to the DAO row, yet the caller still receives a
                // Left.
                false -> {
                    // keep the seconds locally until they can be synced
                    AppPreferences.offlineSeconds += addSecondsBody.seconds
                    AppDatabase.getDatabase(context).UserAchievementActivityDao()
                        .addSeconds(addSecondsBody.seconds)
                    Either.Left(Failure.NetworkConnection)
                }
            }
        }

        override fun addFreezeStreak(): Either<Failure, UseCase.None> {
            // This uses the same connectivity and login check as the other uploads, written as an
            // early return.
            if (!(networkHandler.isConnected && AppPreferences.isUserLogged)) return Either.Left(Failure.NetworkConnection)
            // AppPreferences.email and pass must be non-null here, because !! throws a
            // NullPointerException otherwise.
            val response = try { service.addFreezeStreak(
                AddFreezeStreakBody(
                    AppPreferences.email!!,
                    AppPreferences.pass!!,
                    context.getString(R.string.app_name_server)
                )
            ).execute() } catch (e: IOException) { return Either.Left(Failure.NetworkConnection) }

            // Only an exact 200 counts as success, so a 201 or 204 becomes ServerFailure carrying
            // the code and message.
            return when(response.code()) {
                200 ->  Either.Right(UseCase.None())
                else -> Either.Left(Failure.ServerFailure(response.code(),response.message()))
            }
        }

        override fun saveDayStreakWithShare(saveDayStreakWithShareCallBody: SaveDayStreakWithShareCallBody,): Either<Failure, UseCase.None> {
            // Unlike the other calls, the offline or logged-out case here is reported as
            // ServerError, not NetworkConnection.
            return when (networkHandler.isConnected && AppPreferences.isUserLogged) {
                true -> {
                    val response = try { service.saveDayStreakWithShare(saveDayStreakWithShareCallBody).execute() } catch (e: IOException) { return Either.Left(Failure.NetworkConnection) }
                    // isSuccessful accepts any 2xx code, and the response body is not read.
                    if (response.isSuccessful) {
                        return Either.Right(UseCase.None())
                    }else{
                        Either.Left(Failure.ServerError)
                    }
                }
                false -> Either.Left(Failure.ServerError)
            }

        }

        override fun sendBookToMail(sendBookBody: SaveDayStreakWithShareCallBody): Either<Failure, UseCase.None> {
            // Only connectivity is checked here; no logged-in user is required.
            if (!networkHandler.isConnected) return Either.Left(Failure.NetworkConnection)
            val response = try { service.sendBookToMail(sendBookBody).execute() } catch (e: IOException) { return Either.Left(Failure.NetworkConnection) }

            return if (response.isSuccessful) {
                Either.Right(UseCase.None())
            } else {
                Either.Left(Failure.ServerError)
            }
        }

    }
}
