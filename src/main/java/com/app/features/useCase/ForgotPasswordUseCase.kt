/*
 * Passes a ForgotPasswordBody to the auth network repository's forgotPassword and returns its
 * result, typed as ServerResponse by the UseCase parameters.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.ForgotPasswordBody
import com.app.features.model.ServerResponse
import com.app.features.repository.AuthRepository

import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(private val authRepository: AuthRepository.Network) :
    UseCase<ServerResponse, ForgotPasswordBody>() {

    override suspend fun run(params:ForgotPasswordBody) = authRepository.forgotPassword(params)
}
