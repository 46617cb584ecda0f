package com.app.features.viewModel

import com.app.core.interactor.UseCase

object AchievementGroupViewModelSaveDayStreakWithShareClosure1x2: (UseCase.None) -> Unit{
    override fun invoke(it: UseCase.None) {

    }
}
