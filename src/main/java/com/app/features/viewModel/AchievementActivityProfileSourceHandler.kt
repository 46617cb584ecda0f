/*
 * Wires a LiveData of achievement activity into the sessions view model, so each value it emits is
 * reposted on the userActivity mediator.
 */
package com.app.features.viewModel

import androidx.lifecycle.LiveData
import com.app.features.useCase.UserAchievementActivity

class AchievementActivityProfileSourceHandler(
    private val viewModel: SessionsViewModel
) : (LiveData<UserAchievementActivity>) -> Unit {

    override fun invoke(achievementActivity: LiveData<UserAchievementActivity>) {
        // addSource must run on the main thread, and adding the same LiveData again with a new
        // observer makes it throw.
        viewModel.userActivity.addSource(achievementActivity) { activity ->
            viewModel.userActivity.postValue(activity)
        }
    }
}
