/*
 * Asks the network subscription repository whether the given string has an active subscription,
 * and returns that call's ServerResponse result without changing it.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.ServerResponse
import com.app.features.repository.SubscriptionRepository
import javax.inject.Inject

class HasActiveSubscriptionUseCase @Inject constructor(private val subscriptionRepository: SubscriptionRepository.Network) : UseCase<ServerResponse,String>() {

    override suspend fun run(params: String) = subscriptionRepository.hasActiveSubscription(params)
}
