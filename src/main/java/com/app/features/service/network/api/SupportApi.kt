/*
 * Declares a single Retrofit endpoint for sending support email.
 */
package com.app.features.service.network.api

import com.app.features.model.ServerResponse
import com.app.features.model.SupportBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SupportApi {

    /**
     * Posts a SupportBody to the support-email path and returns the generic ServerResponse.
     */
    @POST(SUPPORT_EMAIL)
    fun login(@Body supportBody: SupportBody): Call<ServerResponse>

    companion object {
        private const val SUPPORT_EMAIL = "support-email"
    }
}
