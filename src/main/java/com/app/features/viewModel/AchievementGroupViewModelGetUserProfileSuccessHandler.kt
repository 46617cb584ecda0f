/*
 * Clears the no-internet flag, then adds the profile LiveData as a source of userActivity. Each
 * profile value then updates the view model's profile, freeze flag, share flag, activity summary
 * and parsed achievements. When the profile has a user, its activity is saved through
 * addUserAchievementActivityUseCase and the activity profile is requested again. Any exception
 * while parsing achievements, including the one thrown when there is no user, is reported as a
 * database error.
 */
package com.app.features.viewModel

import androidx.lifecycle.LiveData
import com.app.core.exception.Failure
import com.app.features.model.GetUserProfileResponse
import com.app.features.useCase.UserAchievementActivity

class AchievementGroupViewModelGetUserProfileSuccessHandler(private val model: AchievementGroupViewModel): (LiveData<GetUserProfileResponse>)->Unit{
    override fun invoke(profile: LiveData<GetUserProfileResponse>) {
        model.noInternet.postValue(false)
        model.userActivity.addSource(profile) { it ->
            val userActivity = if (it.user != null) UserAchievementActivity(it.user!!.sessions_listened_count,it.user!!.day_streak,it.user!!.seconds_listened,it.user!!.freeze_num) else null
            model.canAddFreeze=it.canAddFreeze
            model.dayStreakCanBeSavedWithShare.value =  it.dayStreakCanBeSavedWithShare
            model.userprofile.value = it
            model.userActivity.postValue(userActivity)

            if (it.user != null) {
                userActivity?.let { it1 -> model.addUserAchievementActivityUseCase.invoke(it1) }
                model.getUserAchievementActivityProfile()
            }
            try {
                model.achievements.postValue(
                    model.parseAchievements(
                        profile,
                        userActivity!!,
                        lastTimeListenedDate = it.lastListenedDate
                    )
                )
            } catch (exception: Exception) {
                model.handleFailure(Failure.DatabaseError)
            }
        }
    }
}
