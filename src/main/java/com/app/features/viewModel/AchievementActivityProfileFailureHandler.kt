/*
 * Forwards a failure from loading the achievement activity profile to the sessions view model's
 * shared failure handling.
 */
package com.app.features.viewModel

import com.app.core.exception.Failure

class AchievementActivityProfileFailureHandler(
    private val viewModel: SessionsViewModel
) :
    (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
