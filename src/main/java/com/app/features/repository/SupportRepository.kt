/*
 * Sends a support message through SupportService and reports inside Either, as LiveData<Boolean>,
 * whether the server accepted it; when no connection is reported, no request is made.
 */
package com.app.features.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.platform.NetworkHandler
import com.app.features.model.SupportBody
import com.app.features.service.network.SupportService

import java.io.IOException
import javax.inject.Inject

interface SupportRepository {
    interface INetwork {
        fun sendSupportEmail(body: SupportBody): Either<Failure, LiveData<Boolean>>
    }
    class Network @Inject constructor(
            private val networkHandler: NetworkHandler,
            private val supportService: SupportService
    ):INetwork{

        override fun sendSupportEmail(body:SupportBody): Either<Failure, LiveData<Boolean>> {
            return when(networkHandler.isConnected) {
                true -> {
                    try {
                        // Only IOException is caught here; any other exception thrown by
                        // execute(), such as one raised while converting the response, reaches the
                        // caller.
                        val result = supportService.login(body).execute()
                        // A non-success HTTP status still yields Right, holding false; being
                        // offline or an I/O error during the call produces a Left.
                        Either.Right(MutableLiveData(result.isSuccessful))
                    } catch (e: IOException) {
                        Either.Left(Failure.NetworkConnection)
                    }
                }
                false -> Either.Left (Failure.NetworkConnection)
            }
        }

    }

}
