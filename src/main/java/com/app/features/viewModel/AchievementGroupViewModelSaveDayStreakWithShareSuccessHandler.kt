/*
 * Success callback that takes UseCase.None and leaves the view model unchanged.
 */
package com.app.features.viewModel

import com.app.core.interactor.UseCase

object AchievementGroupViewModelSaveDayStreakWithShareSuccessHandler: (UseCase.None) -> Unit{
    override fun invoke(it: UseCase.None) {

    }
}
