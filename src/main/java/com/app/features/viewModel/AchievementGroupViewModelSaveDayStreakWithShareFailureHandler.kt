/*
 * Ignores the failure it receives and returns the model's handleFailure, to be called with a
 * failure later.
 */
package com.app.features.viewModel

import com.app.core.exception.Failure

class AchievementGroupViewModelSaveDayStreakWithShareFailureHandler(private val model:AchievementGroupViewModel): (Failure)->(Failure)->Unit{
    override fun invoke(it: Failure): (Failure) -> Unit {
        return model::handleFailure
    }
}
