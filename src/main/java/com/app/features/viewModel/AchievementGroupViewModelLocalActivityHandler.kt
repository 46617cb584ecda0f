/*
 * Takes the result of reading activity locally: a failure goes to the model's handleFailure, and a
 * success has each value of the returned LiveData reposted into userActivity. In both cases the
 * failure given at construction is then reported and noInternet is set true.
 */
package com.app.features.viewModel

import androidx.lifecycle.LiveData

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.features.useCase.UserAchievementActivity

internal class AchievementGroupViewModelLocalActivityHandler(
    private val model: AchievementGroupViewModel,
    private val failure: Failure
): (Either<Failure, LiveData<UserAchievementActivity>>) -> Unit {
    override fun invoke(result: Either<Failure, LiveData<UserAchievementActivity>>) {
        result.fold(model::handleFailure) { activity ->
            model.userActivity.addSource(activity) {
                model.userActivity.postValue(it)
            }
        }
        model.handleFailure(failure)
        model.noInternet.postValue(true)
    }

}
