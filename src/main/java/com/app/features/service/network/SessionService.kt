/*
 * Implements SessionApi as a thin pass-through to a Retrofit proxy made from the unnamed Retrofit
 * binding. It covers listening seconds, sessions, freeze streaks, shared day streaks and book
 * mailing, with no extra logic.
 */
package com.app.features.service.network

import com.app.features.model.AddFreezeStreakBody
import com.app.features.model.AddSecondsBody
import com.app.features.model.AddSessionBody
import com.app.features.model.SaveDayStreakWithShareCallBody
import com.app.features.service.network.api.SessionApi
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class SessionService @Inject constructor(retrofit: Retrofit) : SessionApi {

  /**
   * Built on first call and then shared by all five methods.
   */
  private val sessionApi by lazy { retrofit.create(SessionApi::class.java) }

  override fun addUserSecondsListen(addSecondsBody: AddSecondsBody) =
      sessionApi.addUserSecondsListen(addSecondsBody)

  /**
   * How id is placed in the request is decided by SessionApi's annotations, not here.
   */
  override fun addUserSession(addSessionBody: AddSessionBody, id: Int) =
      sessionApi.addUserSession(addSessionBody, id)

  override fun addFreezeStreak(addFreezeStreakBody: AddFreezeStreakBody) =
      sessionApi.addFreezeStreak(addFreezeStreakBody)

  override fun saveDayStreakWithShare(saveDayStreakWithShareCallBody: SaveDayStreakWithShareCallBody) =
      sessionApi.saveDayStreakWithShare(saveDayStreakWithShareCallBody)

  /**
   * Uses the same body type as saveDayStreakWithShare.
   */
  override fun sendBookToMail(sendBookBody: SaveDayStreakWithShareCallBody) =
      sessionApi.sendBookToMail(sendBookBody)

}
