package com.app.features.viewModel

import com.app.core.exception.Failure
import com.app.core.interactor.UseCase

class AchievementGroupViewModelGetUserProfileClosure1x1 constructor(private val model:AchievementGroupViewModel): (Failure)->Unit{
    override fun invoke(failure: Failure) {
        model.getUserAchievementActivityUseCase.invoke(UseCase.None(), AchievementGroupViewModelGetUserProfileClosure1x1x1(model, failure))

    }
}
