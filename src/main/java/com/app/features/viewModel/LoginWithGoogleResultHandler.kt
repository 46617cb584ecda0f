/*
 * Hands a Google login result to Either.fold with a LoginFailureHandler and a LoginSuccessHandler,
 * each built around the same LoginViewModel.
 */
package com.app.features.viewModel

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.features.model.ServerResponse

internal class LoginWithGoogleResultHandler(private val model: LoginViewModel) :
    (Either<Failure, ServerResponse>) -> Unit {
    override fun invoke(result: Either<Failure, ServerResponse>) {
        result.fold(LoginFailureHandler(model), LoginSuccessHandler(model))
    }
}
