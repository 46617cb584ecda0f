/*
 * Use case that passes an FcmTokenBody unchanged to the auth network repository's addFcmToken and
 * returns that call's ServerResponse result as its own.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.FcmTokenBody
import com.app.features.model.ServerResponse
import com.app.features.repository.AuthRepository

import javax.inject.Inject

class AddFckTokenUseCase @Inject constructor(private val repository: AuthRepository.INetwork): UseCase<ServerResponse, FcmTokenBody>() {

    override suspend fun run(params: FcmTokenBody) = repository.addFcmToken(params)
}
