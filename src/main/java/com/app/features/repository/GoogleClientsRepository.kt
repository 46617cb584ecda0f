/*
 * Fetches one page of store purchase history as raw text through PlayStoreService, sending the
 * OAuth token as a bearer header.
 */
package com.app.features.repository

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.platform.NetworkHandler
import com.app.features.service.network.PlayStoreService
import javax.inject.Inject

interface GoogleClientsRepository {
    interface INetwork {
        fun getPurchaseHistory(token: String, other: Int?): Either<Failure, String>
    }

    /**
     * Reads one page of the store's purchase history for the account the token belongs to.
     */
    class Network @Inject constructor(
            private val networkHandler: NetworkHandler,
            private val service: PlayStoreService
    ) : INetwork {

        override fun getPurchaseHistory(token: String, other: Int?): Either<Failure, String> {
            if (!networkHandler.isConnected) return Either.Left(Failure.NetworkConnection)
            // other is passed through as it is, including null; an IOException from execute
            // reaches the caller.
            val response = service.purchaseHistory(mapOf("Authorization" to "Bearer $token"), other).execute()
            val body = response.body()
            return if (response.isSuccessful && body != null) {
                Either.Right(body.string())
            } else {
                // A non-2xx status or an empty body yields ServerFailure with the HTTP code and
                // message.
                Either.Left(Failure.ServerFailure(response.code(), response.message()))
            }
        }
    }
}
