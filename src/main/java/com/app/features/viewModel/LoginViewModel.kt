/*
 * Sends email, Facebook, Google and Apple sign-in requests through injected use cases and
 * publishes the server's reply as a RegistrationResponse on loginResponse. Each flow builds a
 * request body and, when purchaseItem is set, adds a flag value, the SKU type from
 * BillingConstants and the latest renewal date from calculateLastPurchaseDate. Failures from any
 * use case go to handleFailure from BaseViewModel. purchaseItem must be set before a login call
 * for the request to carry purchase data.
 */
package com.app.features.viewModel

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.app.core.platform.BaseViewModel
import com.app.features.billing.BillingConstants
import com.app.features.model.LoginBody
import com.app.features.model.LoginSocialBody
import com.app.features.model.RegistrationResponse
import com.app.features.model.ServerBody
import com.app.features.useCase.LoginAppleUseCase
import com.app.features.useCase.LoginFacebookUseCase
import com.app.features.useCase.LoginGoogleUseCase
import com.app.features.useCase.LoginUseCase
import com.app.features.useCase.RequestGoogleTokenUseCase
import com.app.features.util.AppPreferences
import com.app.features.util.BCrypt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val loginFacebookUseCase: LoginFacebookUseCase,
    internal val loginGoogleUseCase: LoginGoogleUseCase,
    private val requestGoogleTokenUseCase: RequestGoogleTokenUseCase,
    private val loginAppleUseCase: LoginAppleUseCase
) : BaseViewModel() {

    /**
     * Read at the moment each login request is built; while it is null, every purchase-derived
     * field in the body is sent as null.
     */
    var purchaseItem: Purchase? = null

    val loginResponse:MutableLiveData<RegistrationResponse> = MutableLiveData()
    var facebookToken = MutableLiveData<String>()

    /**
     * Hold the email and password hash of the most recent email login; they are assigned before
     * that request is sent.
     */
    var emailSend = ""
    var encryptedPassSend = ""

    /**
     * Server date pattern; formatting uses the device's default time zone and an English locale,
     * so digits and separators don't change with the user's language.
     */
    internal val dateLoginFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    /**
     * When isHashed is true the password is sent unchanged. Otherwise it is hashed with BCrypt and
     * the fixed salt literal, so the same password always gives the same hash.
     */
    fun login(email:String, password: String, isHashed: Boolean = false, appName: String) {
        emailSend = email
        encryptedPassSend = if (isHashed) {
            password
        } else {
            BCrypt.hashpw(password, "\$2y\$10\$90214865570f9a446730bu")
        }
        purchaseItem.let {
            loginUseCase.invoke(
                LoginBody(
                    emailSend,
                    encryptedPassSend,
                    appName,
                    it?.let { "1" },
                    it?.let {
                        BillingConstants.getTypeOfSkuForServer(it.products.first()).toString()
                    },
                    it?.let {
                        dateLoginFormat.format(calculateLastPurchaseDate(it));
                    }
                )
            ) {
                // The success branch casts the body to ServerBody and posts the mapped result;
                // postValue lets this callback run off the main thread.
                it.fold(
                    ::handleFailure
                ) { serverResponse ->
                    loginResponse.postValue((serverResponse.body as ServerBody).toRegistrationResponse())
                }
            }
        }
    }

    fun loginWithFacebook(email:String, token: String, appName: String, emailEnterManual: Boolean){
        purchaseItem.let {
            loginFacebookUseCase.invoke(LoginSocialBody(
                email = email,
                emailEnterManual = emailEnterManual,
                source = token,
                appName = appName,
                appVersion = it?.let { "1" },
                type = it?.let {
                    BillingConstants.getTypeOfSkuForServer(it.products.first()).toString()
                },
                lastPurchaseDate = it?.let {
                    dateLoginFormat.format(calculateLastPurchaseDate(it))
                })) {
                it.fold(::handleFailure
                ) { serverResponse ->
                    serverResponse.body.let {body ->
                        if ((body as ServerBody).responseCode == 25) {
                            facebookToken.postValue(token)
                        } else {
                            loginResponse.postValue(body.toRegistrationResponse())
                            // Set only on the non-25 path, after the response has been posted.
                            AppPreferences.isUserLoggedWithFacebook = true
                        }
                    }
                }
            }
        }
    }

    fun loginWithGoogle(email:String, serverAuthCode: String, appName: String){
        // The server auth code is exchanged for an access token first. If that fails,
        // handleFailure runs and no login request is sent; purchaseItem is read only once the
        // token arrives.
        requestGoogleTokenUseCase.invoke(serverAuthCode) {
            it.fold(::handleFailure
            ) { googleTokenResponse ->
                purchaseItem.let { purchase ->
                    loginGoogleUseCase.invoke(LoginSocialBody(
                        email = email,
                        emailEnterManual = false,
                        source = googleTokenResponse.accessToken,
                        appName = appName,
                        appVersion = purchase?.let { "1" },
                        type = purchase?.let {
                            BillingConstants.getTypeOfSkuForServer(it.products.first()).toString()
                        },
                        lastPurchaseDate = purchase?.let {
                            dateLoginFormat.format(calculateLastPurchaseDate(it))
                        })) {
                        it.fold(::handleFailure
                        ) { serverResponse ->
                            loginResponse.postValue((serverResponse.body as ServerBody).toRegistrationResponse())
                        }
                    }
                }
            }
        }
    }

    fun loginWithApple(token: String, appName: String){
        purchaseItem.let {
            loginAppleUseCase.invoke(LoginSocialBody(
                email = "null",
                token = token,
                appName = appName,
                appVersion = it?.let { "1" },
                type = it?.let {
                    BillingConstants.getTypeOfSkuForServer(it.products.first()).toString()
                },
                lastPurchaseDate = it?.let {
                    dateLoginFormat.format(calculateLastPurchaseDate(it))
                })) {
                it.fold(::handleFailure
                ) { serverResponse ->
                    loginResponse.postValue((serverResponse.body as ServerBody).toRegistrationResponse())
                }
            }
        }
    }


    // Moves the purchase date forward by whole billing periods (type 1: months, type 4: years)
    // to the latest renewal that is not after now; other types keep the original purchase time.
    internal fun calculateLastPurchaseDate(purchase: Purchase): Long {
        val purchaseDateCal = Calendar.getInstance()
        purchaseDateCal.timeInMillis = purchase.purchaseTime
        val now = Calendar.getInstance()
        now.timeInMillis = Date().time

        // Example with type 1: bought on the 15th two months ago and today is the 20th. The loop
        // steps to the 15th of last month, then this month, both not after now. The next step,
        // next month, is after now, so the loop stops and steps back to this month's 15th.
        when (BillingConstants.getTypeOfSkuForServer(purchase.products.first())) {
            1 -> {
                // Uses do-while, so at least one step is always taken. A purchase time already
                // after now moves one period forward and back again, returning the original time.
                // A renewal that equals now exactly is not "after", so it becomes the result.
                do {
                    purchaseDateCal.add(Calendar.MONTH, 1)
                } while (purchaseDateCal.after(now).not())
                purchaseDateCal.add(Calendar.MONTH, -1)
            }
            4 -> {
                do {
                    purchaseDateCal.add(Calendar.YEAR, 1)
                } while (purchaseDateCal.after(now).not())
                purchaseDateCal.add(Calendar.YEAR, -1)
            }
            else -> return purchase.purchaseTime
        }
        return purchaseDateCal.timeInMillis
    }

    /**
     * Only when a purchase is stored does this mark the user as subscribed and pass the purchase
     * to the callback; otherwise neither happens.
     */
    fun handleHasPurchaseSubscription(call:(Purchase) -> Unit){
        purchaseItem?.let {
            AppPreferences.isUserSubscribed = true
            call(it)
        }
    }
}
