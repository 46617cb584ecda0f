/*
 * Applies a successful listened-session response. It pushes the day streak and the listened count
 * into the view model's achievement updates, shows a notification for each returned achievement,
 * and then passes the whole response to handleFreezeLogic.
 */
package com.app.features.viewModel

import com.app.features.model.AchievementItem
import com.app.features.model.AddUserSessionResponse

class PlaylistViewModelSendListenSessionToServerSuccessHandler(private val viewModel: PlaylistViewModel) : (AddUserSessionResponse) -> Unit {
    override fun invoke(addUserSessionResponse: AddUserSessionResponse) {
        viewModel.updateUserAchievementDayStreakUseCase(addUserSessionResponse.dayStreak)
        viewModel.updateUserAchievementSessionsUseCase(addUserSessionResponse.listenedCount)
        // Each achievement is shown as complete: progress is 100, the count text is value/value (a
        // value of 5 gives "5/5"), and both image paths get the media host prefixed.
        addUserSessionResponse.achievements.forEach { al ->
            viewModel.showNotification(
                AchievementItem(
                    al.id,
                    al.achievement_type_id,
                    al.name,
                    "https://media.example/" + al.image_small_url,
                    "https://media.example/" + al.image_big_url,
                    al.description,
                    100,
                    "${al.value}/${al.value}",
                    "Completed"
                )
            )
        }
        viewModel.handleFreezeLogic(addUserSessionResponse)
    }
}
