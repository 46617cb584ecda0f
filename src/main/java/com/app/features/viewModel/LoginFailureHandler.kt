package com.app.features.viewModel

import com.app.core.exception.Failure

/**
 * Hands a failed login to the view model's failure.
 */
internal class LoginFailureHandler(private val model: LoginViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) = model.handleFailure(failure)
}
