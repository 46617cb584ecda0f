/*
 * When the profile fails to load, still invokes getUserAchievementActivityUseCase with no
 * parameters. The failure is passed on to the activity handler that receives that result.
 */
package com.app.features.viewModel

import com.app.core.exception.Failure
import com.app.core.interactor.UseCase

class AchievementGroupViewModelGetUserProfileFailureHandler constructor(private val model:AchievementGroupViewModel): (Failure)->Unit{
    override fun invoke(failure: Failure) {
        model.getUserAchievementActivityUseCase.invoke(UseCase.None(), AchievementGroupViewModelLocalActivityHandler(model, failure))

    }
}
