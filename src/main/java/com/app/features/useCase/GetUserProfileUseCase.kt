/*
 * Retrieves the user profile by passing a LoginBody to the auth network repository's
 * getUserProfile; the response comes back as LiveData<GetUserProfileResponse> inside Either.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.interactor.UseCase
import com.app.features.model.GetUserProfileResponse
import com.app.features.model.LoginBody
import com.app.features.repository.AuthRepository

import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(private val authRepository: AuthRepository.Network) : UseCase<LiveData<GetUserProfileResponse>, LoginBody>() {
    override suspend fun run(params: LoginBody) = authRepository.getUserProfile(params)
}
