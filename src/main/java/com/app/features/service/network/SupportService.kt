/*
 * Implements SupportApi by sending login's body unchanged to a Retrofit proxy that is lazily built
 * from the unnamed binding.
 */
package com.app.features.service.network

import com.app.features.model.SupportBody
import com.app.features.service.network.api.SupportApi
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class SupportService @Inject constructor(retrofit: Retrofit) : SupportApi {

  private val supportApi by lazy { retrofit.create(SupportApi::class.java) }

  override fun login(supportBody: SupportBody) = supportApi.login(supportBody)
}
