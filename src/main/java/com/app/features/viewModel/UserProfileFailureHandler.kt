/*
 * Handles a failed user profile load by running the achievement activity use case and feeding its
 * LiveData into the sessions view model's userActivity.
 */
package com.app.features.viewModel

import com.app.core.exception.Failure
import com.app.core.interactor.UseCase

class UserProfileFailureHandler(
    private var viewModel: SessionsViewModel
) :
    (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.getUserAchievementActivityUseCase.invoke(UseCase.None()) {
            // If this second request also fails, its failure goes to handleFailure.
            it.fold(viewModel::handleFailure, {
                viewModel.userActivity.addSource(it, { x ->
                    viewModel.userActivity.postValue(x)
                })
            })
        }
    }
}
