/*
 * On success, sends the stored email and password with an empty token through addFcmTokenUseCase.
 * It then clears the saved token, login, subscription and email, and opens the start screen. The
 * failure branch of fold does nothing.
 */
package com.app.features.view.activity

import com.app.R
import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.features.model.FcmTokenBody
import com.app.features.model.ServerResponse
import com.app.features.util.AppPreferences

internal class MainActivityDeleteAccountResultHandler(private val activity: MainActivity) : (Either<Failure, ServerResponse>) -> Unit {
    override fun invoke(result: Either<Failure, ServerResponse>) {
        result.fold({}, {
            // Runs before the email is blanked below, and only when both email and password are
            // stored.
            AppPreferences.email?.let { email ->
                AppPreferences.pass?.let { pass ->
                    activity.addFcmTokenUseCase(FcmTokenBody(email, pass,
                        activity.getString(R.string.app_name_server), ""))
                }
            }
            AppPreferences.fcmToken = ""
            AppPreferences.isUserLogged = false
            AppPreferences.isUserSubscribed = false
            AppPreferences.email = ""
            activity.goToStartActivity()
        })
    }


}
