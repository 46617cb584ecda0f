/*
 * Hands a string to the network Google repository's requestToken and returns the
 * GoogleTokenResponse result as is, with no local checks.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.GoogleTokenResponse
import com.app.features.repository.GoogleRepository
import javax.inject.Inject

class RequestGoogleTokenUseCase @Inject constructor(private val googleRepository: GoogleRepository.Network) : UseCase<GoogleTokenResponse,String>() {

    override suspend fun run(params: String) = googleRepository.requestToken(params)
}
