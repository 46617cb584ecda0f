/*
 * Registers an account. The password is hashed with BCrypt and sent with the email through the
 * register use case. On success, the login flag, email and hash are saved to preferences before
 * success is posted.
 */
package com.app.features.viewModel

import com.app.core.platform.BaseViewModel
import com.app.features.model.RegisterBody
import com.app.features.useCase.RegisterUseCase
import com.app.features.util.AppPreferences
import com.app.features.util.BCrypt

import javax.inject.Inject

class SignUpViewModel @Inject constructor(private val registerUseCase: RegisterUseCase) :
    BaseViewModel() {

    fun register(email: String, password: String) {

        // The salt is a constant, so a given password always produces the same hash.
        val enctyptedPass = BCrypt.hashpw(password, "\$2y\$10\$90214865570f9a446730bu")
        registerUseCase.invoke(RegisterBody(email, enctyptedPass)) {
            // Failures go to the base handleFailure and leave preferences untouched.
            it.fold(::handleFailure) {
                AppPreferences.isUserLogged = true
                AppPreferences.email = email
                AppPreferences.pass = enctyptedPass
                success.postValue(true)
            }
        }
    }
}
