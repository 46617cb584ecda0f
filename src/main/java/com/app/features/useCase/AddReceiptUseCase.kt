package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.ServerResponse
import com.app.features.repository.SubscriptionRepository

import javax.inject.Inject

class AddReceiptUseCase @Inject constructor(private val subscriptionRepository: SubscriptionRepository.Network): UseCase<ServerResponse, AddReceiptUseCase.Params>() {
    data class Params(val email: String, val transactionId: String, val appName: String, val isSubscription: Boolean, val purchaseToken: String, val packageName: String, val skuName: String)
    override suspend fun run(params: Params) = subscriptionRepository.addReceipt(params.email, params.transactionId, params.appName, params.isSubscription, params.purchaseToken, params.packageName, params.skuName)
}
