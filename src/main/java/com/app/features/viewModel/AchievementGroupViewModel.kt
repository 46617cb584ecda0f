/*
 * Loads the user's profile and achievement activity through injected use cases and exposes the
 * results as LiveData for the UI. Profile and day-streak-share results are passed to handler
 * objects that receive this ViewModel, and activity failures go to handleFailure.
 * parseAchievements joins a profile response with activity counts into achievement groups. Within
 * each group, locked achievements are reduced to a single "In progress" entry: the locked one with
 * the highest progress.
 */
package com.app.features.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.app.R
import com.app.core.interactor.UseCase
import com.app.core.platform.BaseViewModel
import com.app.features.model.AchievementGroupItem
import com.app.features.model.AchievementItem
import com.app.features.model.GetUserProfileResponse
import com.app.features.model.LoginBody
import com.app.features.model.SaveDayStreakWithShareCallBody
import com.app.features.useCase.AddUserAchievementActivityUseCase
import com.app.features.useCase.GetUserAchievementActivityUseCase
import com.app.features.useCase.GetUserProfileUseCase
import com.app.features.useCase.SaveDayStreakWithShareUseCase
import com.app.features.useCase.UpdateFreezeStreakNumUseCase
import com.app.features.useCase.UserAchievementActivity
import com.app.features.util.AppPreferences

import javax.inject.Inject

class AchievementGroupViewModel @Inject constructor(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    internal val addUserAchievementActivityUseCase: AddUserAchievementActivityUseCase,
    internal val getUserAchievementActivityUseCase: GetUserAchievementActivityUseCase,
    private val updateFreezeStreakNumUseCase: UpdateFreezeStreakNumUseCase,
    private val saveDayStreakWithShareCallUseCase: SaveDayStreakWithShareUseCase
) : BaseViewModel() {

    val userActivity = MediatorLiveData<UserAchievementActivity>()
    val userprofile = MediatorLiveData<GetUserProfileResponse>()
    val achievements = MediatorLiveData<List<AchievementGroupItem>>()
    val noInternet = MutableLiveData<Boolean>()
    /**
     * Starts as false until something posts a new value.
     */
    var dayStreakCanBeSavedWithShare = MutableLiveData<Boolean>(false)
    var canAddFreeze = false

    fun getUserProfile(appName: String){
        // Both stored credentials are force-unwrapped, so this throws if either preference is
        // null.
        getUserProfileUseCase(LoginBody(AppPreferences.email!!, AppPreferences.pass!!, appName, updateSession = 1)) {
            it.fold(AchievementGroupViewModelGetUserProfileFailureHandler(this), AchievementGroupViewModelGetUserProfileSuccessHandler(this))
        }
    }

    internal fun getUserAchievementActivityProfile(){
        getUserAchievementActivityUseCase(UseCase.None()) {
            it.fold(::handleFailure) { activity ->
                userActivity.addSource(activity) {
                    userActivity.postValue(it)
                }
            }
        }
    }

    fun saveDayStreakWithShare(appName: String){
        saveDayStreakWithShareCallUseCase(SaveDayStreakWithShareCallBody(
            AppPreferences.email!!,
            AppPreferences.pass!!,
            appName,
            "")) {

            it.fold(AchievementGroupViewModelSaveDayStreakWithShareFailureHandler(this), AchievementGroupViewModelSaveDayStreakWithShareSuccessHandler)
        }
    }

    // Builds the achievement groups and marks, per group, the locked achievement closest to completion as in progress
    internal fun parseAchievements(
        response: LiveData<GetUserProfileResponse>,
        userActivityFromServer: UserAchievementActivity,
        lastTimeListenedDate: String?
    ): ArrayList<AchievementGroupItem> {
        // Holds one group per achievement type, built before any achievement is attached so the
        // lookup below can find its group.
        val parsedList = ArrayList<AchievementGroupItem>()

        response.value?.allAchievementTypes?.forEach {
            // Type id 1 gets the sessions icon and every other type gets the calendar icon. Each
            // group starts with an empty achievementsList.
            parsedList.add(
                AchievementGroupItem(
                    it.id, it.name, "https://media.example/" + it.image_url,
                    typeImage = if (it.id == 1)
                        R.drawable.ic_sessions else R.drawable.ic_calendar,
                    it.description,
                    null, null, null,
                    userActivityFromServer.dayStreak, lastTimeListenedDate, arrayListOf()
                )
            )
        }

        response.value?.allAchievements?.forEach {
            // Throws if an achievement names a type id that allTypes did not produce.
            parsedList.first { el -> el.id == it.achievement_type_id }.run {
                // Session-type groups count sessions; all others count the day streak.
                val key = if (id == 1)
                    userActivityFromServer.sessions
                else
                    userActivityFromServer.dayStreak

                // The item's status comes only from the user's earned achievement ids, not from
                // progress. Its title is capped at the target when the count exceeds it or the
                // achievement is earned: key 12 with value 10 gives "10/10".
                achievementsList?.add(
                    AchievementItem(
                        it.id,
                        it.achievement_type_id,
                        it.name,
                        "https://media.example/" + it.image_small_url,
                        "https://media.example/" + it.image_big_url,
                        it.description,
                        ((key * 100) / it.value),
                        progressTitle = (if (key > it.value)
                            it.value
                        else if (response.value!!.user?.achievement_ids?.any { achievementId ->
                                achievementId.id == it.id
                            } == true)
                            it.value
                        else key).toString() + "/" + it.value,
                        status = if (response.value!!.user?.achievement_ids?.any { achievementId -> achievementId.id == it.id } == true)
                            "Completed"
                        else
                            "Locked"
                    ))

                // The group's progress, title and status are overwritten for each achievement. The
                // group therefore reflects the last achievement of its type in allAchievements
                // order. For example, key 3 with value 5 gives 60, "3/5" and "In progress".
                progress = ((key * 100) / it.value)
                progressTitle = key.toString() + "/" + it.value
                status = if ((progress ?: 0) >= 100)
                    "Completed"
                else "In progress"
            }
        }

        // Finds the highest progress among locked items. maxProgress starts at 0, so when every
        // locked item is at 0 the first locked item is picked.
        parsedList.forEach { item ->
            var maxProgress = 0
            item.achievementsList?.filter {
                it.status == "Locked"
            }?.forEach {
                if (maxProgress < it.progress!!) {
                    maxProgress = it.progress!!
                }
            }

            // Only one item per group is promoted, even when several locked items tie for the
            // maximum.
            item.achievementsList?.firstOrNull {
                it.progress == maxProgress && it.status == "Locked"
            }?.status = "In progress"

            // This must run after the promotion above. Zeroing locked items first would make every
            // locked item tie at 0. Items promoted to "In progress" keep their computed
            // percentage.
            item.achievementsList?.forEach {
                if(it.status== "Locked")
                    it.progress = 0
                else if(it.status== "Completed") {
                    it.progress = 100
                }
            }
        }

        return parsedList
    }


}
