/*
 * Implements SubscriptionApi by forwarding subscription creation, active-subscription checks,
 * receipt add and check, and gift redemption to one Retrofit proxy built from the unnamed binding.
 * Each method passes its body unchanged.
 */
package com.app.features.service.network

import com.app.features.model.AddReceiptBody
import com.app.features.model.AddSubscriptionBody
import com.app.features.model.CheckReceiptBody
import com.app.features.model.HasActiveSubscriptionBody
import com.app.features.model.RedeemGiftBody
import com.app.features.service.network.api.SubscriptionApi
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class SubscriptionService @Inject constructor(retrofit: Retrofit) : SubscriptionApi {

  /**
   * Lazy and synchronized, so the single proxy is created on first use and reused by every method.
   */
  private val subscriptionApi by lazy { retrofit.create(SubscriptionApi::class.java) }

  override fun addSubscription(addSubscriptionBody: AddSubscriptionBody) =
      subscriptionApi.addSubscription(addSubscriptionBody)

  override fun hasActiveSubscription(hasActiveSubscriptionBody: HasActiveSubscriptionBody) =
      subscriptionApi.hasActiveSubscription(hasActiveSubscriptionBody)

  override fun addReceipt(addReceiptBody: AddReceiptBody) =
      subscriptionApi.addReceipt(addReceiptBody)

  /**
   * Returns exactly the call type that SubscriptionApi declares; no result is read or changed
   * here.
   */
  override fun checkReceipt(checkReceiptBody: CheckReceiptBody) =
      subscriptionApi.checkReceipt(checkReceiptBody)

  override fun redeemGift(redeemGiftBody: RedeemGiftBody) =
      subscriptionApi.redeemGift(redeemGiftBody)

}
