/*
 * Sends a support message built from the email, text and extra info, and exposes the result as a
 * Boolean stream for the UI.
 */
package com.app.features.viewModel

import androidx.lifecycle.MediatorLiveData
import com.app.core.platform.BaseViewModel
import com.app.features.model.SupportBody
import com.app.features.useCase.SendSupportEmailUseCase

import javax.inject.Inject

class SupportViewModel @Inject constructor(private val sendSupportEmailUseCase: SendSupportEmailUseCase) :
    BaseViewModel() {
    /**
     * A mediator, so that each successful call can attach the LiveData returned by the use case as
     * a source.
     */
    val sendSupportSuccess = MediatorLiveData<Boolean>()
    fun sendSupportEmail(
        email: String,
        text: String,
        info: String
    ) {
        sendSupportEmailUseCase.invoke(SupportBody(email, text, info)) {
            it.fold(::handleFailure) {
                // Values from the returned LiveData are relayed with postValue. On failure, the
                // error goes to handleFailure instead and nothing is posted.
                sendSupportSuccess.addSource(it) {
                    sendSupportSuccess.postValue(it)
                }
            }
        }
    }
}
