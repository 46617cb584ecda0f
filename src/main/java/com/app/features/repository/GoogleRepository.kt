/*
 * Exchanges a server auth code for a Google token through a blocking call on GoogleService,
 * returning either a Failure or a GoogleTokenResponse. Network implements INetwork: it first asks
 * NetworkHandler for connectivity, then builds the request body from the code plus client
 * credentials, and maps the HTTP outcome to Right or one of three Failure cases.
 */
package com.app.features.repository

import android.content.Context
import com.app.R
import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.platform.NetworkHandler
import com.app.features.model.GoogleTokenResponse
import com.app.features.model.RequestGoogleTokenBody
import com.app.features.service.network.GoogleService
import java.io.IOException
import javax.inject.Inject

interface GoogleRepository {

    class Network @Inject constructor(
        private val context: Context,
        private val networkHandler: NetworkHandler,
        private val service: GoogleService
    ) : INetwork {

        /**
         * Non-2xx responses become ServerFailure carrying the status code and message. execute()
         * blocks the calling thread, so this should not run on the main thread.
         */
        override fun requestToken(serverAuthCode: String): Either<Failure, GoogleTokenResponse> {
            return when (networkHandler.isConnected()) {
                true -> {
                    val tokenService = service
                    // The client id and secret are read from string resources through the injected
                    // context on every call.
                    val tokenBody = RequestGoogleTokenBody(
                        code = serverAuthCode,
                        client_id = context.getString(R.string.google_client_id),
                        client_secret = context.getString(R.string.google_client_secret)
                    )
                    // An IOException returns early as NetworkConnection, the same result as having
                    // no connection; other exceptions propagate to the caller.
                    val response = try { tokenService.requestToken(tokenBody).execute() } catch (e: IOException) { return Either.Left(Failure.NetworkConnection) }
                    when {
                        // A successful response with an empty body gives a server failure.
                        response.isSuccessful -> response.body()?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
                        else -> Either.Left(Failure.ServerFailure(response.code(), response.message()))
                    }
                }
                else -> Either.Left(Failure.NetworkConnection)
            }

        }
    }

    interface INetwork {
        fun requestToken(serverAuthCode: String): Either<Failure, GoogleTokenResponse>
    }
}
