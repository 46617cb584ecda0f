/*
 * Forwards a RedeemGiftBody to the network subscription repository's redeemGift and returns its
 * RedeemGiftResponseBody result; the injected repository is a public property here, not private.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.RedeemGiftBody
import com.app.features.model.RedeemGiftResponseBody
import com.app.features.repository.SubscriptionRepository
import javax.inject.Inject

class RedeemGiftUseCase @Inject constructor(val subscriptionRepository: SubscriptionRepository.Network) : UseCase<RedeemGiftResponseBody,RedeemGiftBody>() {

    override suspend fun run(params: RedeemGiftBody) = subscriptionRepository.redeemGift(params)
}
