/*
 * Implements PlayStoreApi by passing purchaseHistory's caller-supplied headers and nullable Int to
 * a Retrofit proxy built lazily from the "google_clients" instance.
 */
package com.app.features.service.network

import com.app.features.service.network.api.PlayStoreApi
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class PlayStoreService @Inject
constructor(@Named("google_clients") retrofit: Retrofit) : PlayStoreApi {

  private val playStoreApi by lazy { retrofit.create(PlayStoreApi::class.java) }

  override fun purchaseHistory(headers: Map<String, String>, other: Int?) =
      playStoreApi.purchaseHistory(headers, other)
}
