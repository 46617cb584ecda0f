/*
 * Declares Retrofit POST endpoints for checking and adding subscriptions, checking and adding
 * receipts, and redeeming gift codes. Each takes its own request body type.
 */
package com.app.features.service.network.api

import com.app.features.model.AddReceiptBody
import com.app.features.model.AddSubscriptionBody
import com.app.features.model.CheckReceiptBody
import com.app.features.model.HasActiveSubscriptionBody
import com.app.features.model.RedeemGiftBody
import com.app.features.model.RedeemGiftResponse
import com.app.features.model.ServerResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionApi {

    @POST(HAS_ACTIVE_SUBSCRIPTION)
    fun hasActiveSubscription(@Body hasActiveSubscriptionBody: HasActiveSubscriptionBody): Call<ServerResponse>

    @POST(ADD_SUBSCRIPTION)
    fun addSubscription(@Body addSubscriptionBody: AddSubscriptionBody): Call<ServerResponse>

    @POST(CHECK_RECEIPT)
    fun checkReceipt(@Body checkReceiptBody: CheckReceiptBody): Call<ServerResponse>

    @POST(ADD_RECEIPT)
    fun addReceipt(@Body addReceiptBody: AddReceiptBody): Call<ServerResponse>

    /**
     * Unlike the other methods, this one parses the reply into RedeemGiftResponse instead of
     * ServerResponse.
     */
    @POST(REDEEM_GIFT)
    fun redeemGift(@Body redeemGiftBody: RedeemGiftBody): Call<RedeemGiftResponse>

    /**
     * Each constant is a path relative to the Retrofit base URL. The two receipt paths carry
     * Android-specific suffixes, and the add-receipt path also carries a v2 suffix.
     */
    companion object {
        private const val HAS_ACTIVE_SUBSCRIPTION = "has-active-subscription"
        private const val ADD_SUBSCRIPTION = "add-subscription"
        private const val CHECK_RECEIPT = "check-receipt-android"
        private const val ADD_RECEIPT = "add-receipt-android-v2"
        private const val REDEEM_GIFT = "redeem-gift-code"
    }
}
