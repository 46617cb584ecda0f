/*
 * Sends a LoginSocialBody to the network auth repository's loginGoogle and returns the resulting
 * ServerResponse as is, with no local handling of the credentials.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.LoginSocialBody
import com.app.features.model.ServerResponse
import com.app.features.repository.AuthRepository
import javax.inject.Inject

class LoginGoogleUseCase @Inject constructor(private val authRepository: AuthRepository.Network) : UseCase<ServerResponse, LoginSocialBody>() {

    override suspend fun run(params: LoginSocialBody) = authRepository.loginGoogle(params)
}
