/*
 * Handles the result of a login or registration request. A null response is ignored. Response
 * codes 1, 3 and 7 count as success: the subscription flag is saved, purchase handling runs with
 * receipts sent to the server, the user is marked logged in, the FCM token is registered,
 * credentials are stored and the app navigates to the main screen. Any other code hides the
 * loading state and shows a long toast with the decoded error.
 */
package com.app.features.view.component

import com.app.core.extension.makeLongToast
import com.app.features.model.RegistrationResponse
import com.app.features.util.AppPreferences
import com.app.features.viewModel.LoginViewModel

internal class SocialSignViewInitViewModelsClosure1x1(
    private val viewModel: LoginViewModel,
    private val signView: SocialSignView
) : (RegistrationResponse?) -> Unit {

    override fun invoke(response: RegistrationResponse?) {
        // A null response leaves the loading state as it is and shows no message.
        response?.let {
            if (response.responseCode == 1 ||
                response.responseCode == 3 ||
                response.responseCode == 7)
            {
                // Saved before `handleHasPurchaseSubscription` runs, so that call sees the
                // subscription state from this response.
                AppPreferences.isUserSubscribed = response.hasSubscription
                viewModel.handleHasPurchaseSubscription { signView.billingViewModel.addReceiptToServer(it) }
                AppPreferences.isUserLogged = true
                signView.mListener.registerFcmToken()
                // Prefers the email returned by the server and falls back to the email the login
                // view model sent. If both are empty, the stored email is left unchanged.
                if (response.email.isNotEmpty()) {
                    AppPreferences.email = response.email
                } else if (signView.loginViewModel.emailSend.isNotEmpty()) {
                    AppPreferences.email = signView.loginViewModel.emailSend
                }
                // Uses the same fallback as the email, this time with the encrypted password the
                // login view model sent.
                if (response.password.isNotEmpty()) {
                    AppPreferences.pass = response.password
                } else if (signView.loginViewModel.encryptedPassSend.isNotEmpty()) {
                    AppPreferences.pass = signView.loginViewModel.encryptedPassSend
                }
                // Called last, so every preference is written before the main screen opens.
                signView.mListener.navigateToMain()
            }else {
                signView.mListener.hideLoading()
                signView.context.makeLongToast(signView.errorDecode(response.responseCode))
            }
        }
    }
}
