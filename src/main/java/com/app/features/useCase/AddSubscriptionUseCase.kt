/*
 * Use case that passes an AddSubscriptionBody straight to
 * SubscriptionRepository.Network.addSubscription and returns its ServerResponse result, adding no
 * checks or changes of its own.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.AddSubscriptionBody
import com.app.features.model.ServerResponse
import com.app.features.repository.SubscriptionRepository

import javax.inject.Inject

class AddSubscriptionUseCase @Inject constructor(private val subscriptionRepository: SubscriptionRepository.Network): UseCase<ServerResponse,AddSubscriptionBody>() {
    override suspend fun run(params: AddSubscriptionBody) = subscriptionRepository.addSubscription(params)
}
