/*
 * Use case that registers a purchase receipt: run unpacks Params field by field into
 * SubscriptionRepository.Network.addReceipt and returns that call's result without changing it.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.ServerResponse
import com.app.features.repository.SubscriptionRepository

import javax.inject.Inject

class AddReceiptUseCase @Inject constructor(private val subscriptionRepository: SubscriptionRepository.Network): UseCase<ServerResponse, AddReceiptUseCase.Params>() {
    /**
     * Holds the seven receipt values; run passes them to addReceipt in this declaration order, so
     * reordering either side would swap same-typed strings silently.
     */
    data class Params(val email: String, val orderId: String, val packageName: String, val subscription: Boolean, val token: String, val bundlePackageName: String, val productId: String)
    override suspend fun run(params: Params) = subscriptionRepository.addReceipt(params.email, params.orderId, params.packageName, params.subscription, params.token, params.bundlePackageName, params.productId)
}
