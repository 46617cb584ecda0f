/*
 * Implements UserApi by passing each call to a Retrofit-generated UserApi proxy, so callers can
 * inject one singleton instead of building the proxy themselves. Every method returns the Call
 * without running it, leaving execute or enqueue, threading and error handling to the caller.
 */
package com.app.features.service.network

import com.app.features.model.DeleteBody
import com.app.features.model.FcmTokenBody
import com.app.features.model.ForgotPasswordBody
import com.app.features.model.LoginBody
import com.app.features.model.LoginSocialBody
import com.app.features.model.RegisterBody
import com.app.features.model.ServerResponse
import com.app.features.service.network.api.UserApi
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class UserService @Inject constructor(retrofit: Retrofit) : UserApi {

    /**
     * The proxy is built from the injected Retrofit on first use, so the base URL and converters
     * set there apply to every endpoint, and later calls reuse the same proxy.
     */
    private val userApi: UserApi by lazy { retrofit.create(UserApi::class.java) }

    override fun login(loginBody: LoginBody): Call<ServerResponse> = userApi.login(loginBody)
    override fun loginFacebook(loginBody: LoginSocialBody): Call<ServerResponse> = userApi.loginFacebook(loginBody)
    override fun loginGoogle(loginBody: LoginSocialBody): Call<ServerResponse> = userApi.loginGoogle(loginBody)
    override fun loginApple(loginBody: LoginSocialBody): Call<ServerResponse> = userApi.loginApple(loginBody)
    override fun register(registerBody: RegisterBody): Call<ServerResponse> = userApi.register(registerBody)

    override fun forgotPassword(forgotPasswordBody: ForgotPasswordBody): Call<ServerResponse> = userApi.forgotPassword(forgotPasswordBody)

    /**
     * The profile request sends the same LoginBody type used for login, posted to the user/profile
     * path.
     */
    override fun getUserProfile(loginBody: LoginBody): Call<ServerResponse> = userApi.getUserProfile(loginBody)

    override fun deleteUserProfile(deleteBody: DeleteBody): Call<ServerResponse> = userApi.deleteUserProfile(deleteBody)

    override fun addFcmToken(fcmTokenBody: FcmTokenBody): Call<ServerResponse> = userApi.addFcmToken(fcmTokenBody)

}
