/*
 * Asks the server to send a password-reset mail for an email and app name, and publishes the
 * server's reply in responseData.
 */
package com.app.features.viewModel

import androidx.lifecycle.MutableLiveData

import com.app.core.platform.BaseViewModel
import com.app.features.model.ForgotPasswordBody
import com.app.features.model.ServerResponse
import com.app.features.useCase.ForgotPasswordUseCase

import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(private val forgotPasswordUseCase: ForgotPasswordUseCase) : BaseViewModel() {

    val responseData = MutableLiveData<ServerResponse>()

    fun sendForgotPasswordMail(email: String,appName: String) {

        forgotPasswordUseCase(ForgotPasswordBody(email, appName)) {
            it.fold(
                ::handleFailure,
                {
                    // postValue works from a background callback; if several replies arrive before
                    // the main thread runs, observers see only the last one.
                    responseData.postValue(it)
                })
        }
    }
}
