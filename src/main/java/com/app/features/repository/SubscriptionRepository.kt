/*
 * Wraps SubscriptionService calls for subscriptions, receipts and gift redemption, turning each
 * HTTP response into an Either. Four of the methods first ask NetworkHandler whether a connection
 * exists and return NetworkConnection when there is none. Otherwise they build a request body, run
 * the call synchronously with execute() and pass the response to Parser.parseServerResponse.
 * redeemGift runs its call without that check and parses the reply itself.
 */
package com.app.features.repository

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.platform.NetworkHandler
import com.app.features.model.AddReceiptBody
import com.app.features.model.AddSubscriptionBody
import com.app.features.model.CheckReceiptBody
import com.app.features.model.HasActiveSubscriptionBody
import com.app.features.model.RedeemGiftBody
import com.app.features.model.RedeemGiftResponseBody
import com.app.features.model.ServerResponse
import com.app.features.service.network.SubscriptionService
import com.app.features.service.network.util.Parser
import com.google.gson.Gson

import javax.inject.Inject

interface SubscriptionRepository {
    interface INetwork {
        fun addSubscription(addSubscriptionBody: AddSubscriptionBody): Either<Failure, ServerResponse>
        fun hasActiveSubscription(email: String): Either<Failure, ServerResponse>
        fun addReceipt(email: String, transactionId: String, appName: String, isSubscription: Boolean,
                       purchaseToken: String, packageName: String, skuName: String): Either<Failure, ServerResponse>
        fun checkReceipt(transactionId: String): Either<Failure, ServerResponse>
        fun redeemGift(redeemGiftBody: RedeemGiftBody): Either<Failure, RedeemGiftResponseBody>

    }
    class Network @Inject constructor(
            private val networkHandler: NetworkHandler,
            private val service: SubscriptionService
    ):INetwork{

        override fun addSubscription(addSubscriptionBody: AddSubscriptionBody): Either<Failure, ServerResponse> {
            // execute() blocks the calling thread until the server answers, so these methods have
            // to be called off the main thread.
            return when(networkHandler.isConnected) {
                true -> Parser.parseServerResponse(service.addSubscription(addSubscriptionBody).execute())
                false -> Either.Left (Failure.NetworkConnection)

            }
        }

        override fun hasActiveSubscription(email: String): Either<Failure, ServerResponse> {
            return when(networkHandler.isConnected) {
                true -> Parser.parseServerResponse(service.hasActiveSubscription(HasActiveSubscriptionBody(email)).execute())
                false -> Either.Left (Failure.NetworkConnection)

            }
        }

        /**
         * The seven arguments are passed to AddReceiptBody by position, in the order declared
         * here, so reordering these parameters means reordering that constructor call too.
         */
        override fun addReceipt(email: String, transactionId: String, appName: String, isSubscription: Boolean,
                                purchaseToken: String, packageName: String, skuName: String): Either<Failure, ServerResponse> {
            return when(networkHandler.isConnected) {
                true -> Parser.parseServerResponse(service.addReceipt(AddReceiptBody(email, transactionId, appName, isSubscription, purchaseToken, packageName, skuName)).execute())
                false -> Either.Left (Failure.NetworkConnection)

            }
        }

        override fun checkReceipt(transactionId: String): Either<Failure, ServerResponse> {
            return when(networkHandler.isConnected) {
                true -> Parser.parseServerResponse(service.checkReceipt(CheckReceiptBody(transactionId)).execute())
                false -> Either.Left (Failure.NetworkConnection)

            }
        }

        override fun redeemGift(redeemGiftBody: RedeemGiftBody): Either<Failure, RedeemGiftResponseBody> {
            // There is no connection check here, and execute() sits outside any try, so an I/O
            // failure reaches the caller as an exception.
            val result = service.redeemGift(redeemGiftBody).execute()
            // Success needs both a successful status and a non-null body; anything else becomes
            // ServerFailure with the HTTP code and message, so a 500 gives ServerFailure(500,
            // message).
            return if (result.isSuccessful && result.body() != null) {
                // The response wraps the actual payload as a JSON string
                val gson = Gson()
                // Malformed JSON in that string makes Gson's fromJson throw instead of producing a
                // Left.
                val resBody = gson.fromJson(result.body()!!.body, RedeemGiftResponseBody::class.java)
                Either.Right (resBody)
            } else {
                Either.Left (Failure.ServerFailure(result.code(), result.message()))
            }
        }

    }

}
