/*
 * Declares one Retrofit endpoint that posts a RequestGoogleTokenBody to oauth2/v4/token, resolved
 * against the base URL of the Retrofit that creates it, and parses the reply as
 * GoogleTokenResponse.
 */
package com.app.features.service.network.api

import com.app.features.model.GoogleTokenResponse
import com.app.features.model.RequestGoogleTokenBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleApi {

    @POST(REQUEST_TOKEN)
    fun requestToken(@Body requestTokenBody: RequestGoogleTokenBody): Call<GoogleTokenResponse>

    companion object {
        private const val REQUEST_TOKEN = "oauth2/v4/token"
    }
}
