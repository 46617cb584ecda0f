package com.app.features.viewModel

import com.app.features.model.ServerBody
import com.app.features.model.ServerResponse

/**
 * Posts the server's answer to a login as the view model's login response.
 */
internal class LoginSuccessHandler(private val model: LoginViewModel) : (ServerResponse) -> Unit {
    override fun invoke(serverResponse: ServerResponse) =
        model.loginResponse.postValue((serverResponse.body as ServerBody).toRegistrationResponse())
}
