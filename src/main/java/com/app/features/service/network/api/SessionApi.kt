/*
 * Declares Retrofit POST endpoints for listening sessions, listened seconds, streak freezes and
 * streak recovery by sharing, plus a book-by-mail request. Each method returns an unexecuted Call
 * of ServerResponse.
 */
package com.app.features.service.network.api

import com.app.features.model.AddFreezeStreakBody
import com.app.features.model.AddSecondsBody
import com.app.features.model.AddSessionBody
import com.app.features.model.SaveDayStreakWithShareCallBody
import com.app.features.model.ServerResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SessionApi {

    /**
     * Retrofit puts the id argument into the {id} part of the path. For example, id 7 posts to
     * session/7/listened.
     */
    @POST(ADD_SESSION)
    fun addUserSession(@Body addSessionBody: AddSessionBody, @Path("id") id: Int): Call<ServerResponse>

    @POST(ADD_SECONDS)
    fun addUserSecondsListen(@Body addSecondsBody: AddSecondsBody): Call<ServerResponse>

    @POST(ADD_FREEZE_STREAK)
    fun addFreezeStreak(@Body addFreezeStreakBody: AddFreezeStreakBody): Call<ServerResponse>
    @POST(SAVE_DAY_STREAK_WITH_SHARE)
    fun saveDayStreakWithShare (@Body saveDayStreakWithShareCallBody: SaveDayStreakWithShareCallBody): Call<ServerResponse>


    /**
     * Uses SaveDayStreakWithShareCallBody as its body, the same type as the streak-share call, but
     * posts to get-book.
     */
    @POST(SEND_BOOK_TO_MAIL)
    fun sendBookToMail (@Body sendBookBody: SaveDayStreakWithShareCallBody): Call<ServerResponse>


    /**
     * All paths are relative, so each one is appended to the base URL of whichever Retrofit builds
     * this interface.
     */
    companion object {
        private const val ADD_FREEZE_STREAK = "user/add-freeze"
        private const val ADD_SECONDS = "user/seconds"
        private const val ADD_SESSION = "session/{id}/listened"
        private const val SEND_BOOK_TO_MAIL = "get-book"
        private const val SAVE_DAY_STREAK_WITH_SHARE = "user/recover-streak-share"
    }
}
