/*
 * Declares the Retrofit account endpoints: email, Facebook, Google and Apple login, registration,
 * password reset, profile fetch, account deletion and push-token upload. UserService implements
 * this interface by forwarding to a proxy that Retrofit generates from these annotations.
 */
package com.app.features.service.network.api

import com.app.features.model.DeleteBody
import com.app.features.model.FcmTokenBody
import com.app.features.model.ForgotPasswordBody
import com.app.features.model.LoginBody
import com.app.features.model.LoginSocialBody
import com.app.features.model.RegisterBody
import com.app.features.model.ServerResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {

    @POST(LOGIN)
    fun login(@Body loginBody: LoginBody): Call<ServerResponse>

    /**
     * The Facebook, Google and Apple logins all send the same LoginSocialBody and differ only in
     * their path.
     */
    @POST(LOGIN_FACEBOOK)
    fun loginFacebook(@Body loginBody: LoginSocialBody): Call<ServerResponse>

    @POST(LOGIN_GOOGLE)
    fun loginGoogle(@Body loginBody: LoginSocialBody): Call<ServerResponse>

    @POST(LOGIN_APPLE)
    fun loginApple(@Body loginBody: LoginSocialBody): Call<ServerResponse>

    @POST(REGISTER)
    fun register(@Body registerBody: RegisterBody): Call<ServerResponse>

    @POST(FORGOT_PASSWORD)
    fun forgotPassword(@Body forgotPasswordBody: ForgotPasswordBody): Call<ServerResponse>

    /**
     * Fetching the profile is a POST that reuses LoginBody as its request body.
     */
    @POST(USER_PROFILE)
    fun getUserProfile(@Body loginBody: LoginBody): Call<ServerResponse>

    @POST(DELETE_USER_PROFILE)
    fun deleteUserProfile(@Body deleteBody: DeleteBody): Call<ServerResponse>

    /**
     * Uploads the device's FCM token inside an FcmTokenBody.
     */
    @POST(ADD_FCM_TOKEN)
    fun addFcmToken(@Body fcmTokenBody: FcmTokenBody): Call<ServerResponse>

    /**
     * These paths are private and relative, so the full URLs depend on the base URL of the
     * Retrofit instance that creates the proxy.
     */
    companion object {
        private const val LOGIN = "login"
        private const val LOGIN_FACEBOOK = "login-fb"
        private const val LOGIN_GOOGLE = "login-google"
        private const val LOGIN_APPLE = "login-apple"
        private const val REGISTER = "register"
        private const val FORGOT_PASSWORD = "forgot-password"
        private const val USER_PROFILE = "user/profile"
        private const val DELETE_USER_PROFILE = "delete-user"
        private const val ADD_FCM_TOKEN = "user/add-fcm-token"
    }
}
