/*
 * Turns each user profile emission into achievement activity and streak state on the sessions view
 * model. The profile LiveData is observed through userActivity, and the derived activity is
 * posted. Only when a user is present does it also store that activity through the add use case,
 * start a fresh achievement profile load, and update the freeze, share-save and subscription date
 * state.
 */
package com.app.features.viewModel

import androidx.lifecycle.LiveData
import com.app.features.model.GetUserProfileResponse
import com.app.features.useCase.UserAchievementActivity
import com.app.features.util.AppPreferences

class UserProfileResponseHandler(
    private val viewModel: SessionsViewModel
) : (LiveData<GetUserProfileResponse>) -> Unit {

    override fun invoke(profileResponse: LiveData<GetUserProfileResponse>) {
        viewModel.userActivity.addSource(profileResponse, { p ->
            val user = p.user
            // A response without a user posts null and skips every other update.
            val achievementActivity = if (user == null) null else UserAchievementActivity(
                user.sessions_listened_count,
                p.user!!.day_streak,
                p.user!!.seconds_listened,
                p.user!!.freeze_num
            )

            viewModel.userActivity.postValue(achievementActivity)

            if (p.user != null) {
                achievementActivity?.let(viewModel.addUserAchievementActivityUseCase::invoke)
                viewModel.getUserAchievementActivityProfile()
                // For example, a freezeNumUsed of 2 gives true and 0 gives false.
                viewModel.streakFreezeUsed.value = p.freezeNumUsed > 0
                viewModel.dayStreakCanBeSavedWithShare.value = p.dayStreakCanBeSavedWithShare
                // This reads the source's current value rather than p. A missing user or end date
                // stores an empty string.
                AppPreferences.subscriptionExpDate =
                    profileResponse.value?.user?.subscriptionEndDate ?: ""
                // streakFreezeIncreased is set only when this flag is on, so otherwise it keeps
                // its previous value.
                if (p.freezeIncreased) {
                    viewModel.streakFreezeIncreased.value = p.freezeNum
                }
            }
        })
    }
}
