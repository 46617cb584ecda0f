/*
 * Sends account requests to the server through UserService and turns each reply into
 * Either<Failure, T>. INetwork declares only register, deleteUserProfile and addFcmToken; the
 * login, password reset and profile calls exist only on Network. Every call that returns
 * ServerResponse goes through call, which checks connectivity, runs the Retrofit request
 * synchronously and hands the reply to Parser.parseServerResponse. getUserProfile follows the same
 * checks but parses a typed GetUserProfileResponse and wraps it in LiveData. Because execute
 * blocks, these methods must run off the main thread.
 */
package com.app.features.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.platform.NetworkHandler
import com.app.features.model.DeleteBody
import com.app.features.model.FcmTokenBody
import com.app.features.model.ForgotPasswordBody
import com.app.features.model.GetUserProfileResponse
import com.app.features.model.LoginBody
import com.app.features.model.LoginSocialBody
import com.app.features.model.RegisterBody
import com.app.features.model.ServerResponse
import com.app.features.service.network.UserService
import com.app.features.service.network.util.Parser
import java.io.IOException
import javax.inject.Inject

interface AuthRepository {
    interface INetwork {
        fun register(registerBody: RegisterBody): Either<Failure, ServerResponse>
        fun deleteUserProfile(deleteBody: DeleteBody): Either<Failure, ServerResponse>
        fun addFcmToken(fcmTokenBody: FcmTokenBody): Either<Failure, ServerResponse>
    }

    /**
     * Account calls; each returns NetworkConnection without sending anything when offline.
     */
    class Network @Inject constructor(
            private val networkHandler: NetworkHandler,
            private val service: UserService
    ) : INetwork {

        /**
         * The return type is inferred from call as Either<Failure, ServerResponse>.
         */
        fun login(loginBody: LoginBody) = call { service.login(loginBody).execute() }

        fun loginFacebook(loginBody: LoginSocialBody) = call { service.loginFacebook(loginBody).execute() }

        fun loginGoogle(loginBody: LoginSocialBody) = call { service.loginGoogle(loginBody).execute() }

        fun loginApple(loginBody: LoginSocialBody) = call { service.loginApple(loginBody).execute() }

        fun forgotPassword(forgotPasswordBody: ForgotPasswordBody) = call { service.forgotPassword(forgotPasswordBody).execute() }

        override fun register(registerBody: RegisterBody) = call { service.register(registerBody).execute() }

        override fun deleteUserProfile(deleteBody: DeleteBody) = call { service.deleteUserProfile(deleteBody).execute() }

        override fun addFcmToken(fcmTokenBody: FcmTokenBody) = call { service.addFcmToken(fcmTokenBody).execute() }

        fun getUserProfile(loginBody: LoginBody): Either<Failure, LiveData<GetUserProfileResponse>> {
            return when (networkHandler.isConnected) {
                // Only the request and the parsing are inside the try; a parsed Left is returned
                // as it is.
                true -> when (val profile = try { Parser.parseResponse<GetUserProfileResponse>(service.getUserProfile(loginBody).execute()) } catch (e: IOException) { Either.Left(Failure.NetworkConnection) }) {
                    is Either.Left -> profile
                    is Either.Right -> Either.Right(MutableLiveData(profile.b))
                }
                false -> Either.Left(Failure.NetworkConnection)
            }
        }

        /**
         * Offline skips the request; an IOException becomes NetworkConnection too, while any other
         * exception reaches the caller.
         */
        private fun call(request: () -> retrofit2.Response<ServerResponse>): Either<Failure, ServerResponse> {
            return when (networkHandler.isConnected) {
                true -> try {
                    Parser.parseServerResponse(request())
                } catch (e: IOException) {
                    Either.Left(Failure.NetworkConnection)
                }
                false -> Either.Left(Failure.NetworkConnection)
            }
        }
    }
}
