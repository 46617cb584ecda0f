/*
 * Implements GoogleApi by forwarding requestToken to a Retrofit proxy built from the instance
 * bound as "google_api". The proxy is created on first use and reused after that.
 */
package com.app.features.service.network

import com.app.features.model.RequestGoogleTokenBody
import com.app.features.service.network.api.GoogleApi
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class GoogleService @Inject constructor(@Named("google_api") retrofit: Retrofit) : GoogleApi {

  private val googleApi by lazy { retrofit.create(GoogleApi::class.java) }

  override fun requestToken(requestTokenBody: RequestGoogleTokenBody) =
      googleApi.requestToken(requestTokenBody)
}
