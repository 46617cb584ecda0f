/*
 * When the add-seconds call succeeds, passes the returned totalSecondsListened to the view model's
 * updateUserAchievementSecondsListenedUseCase.
 */
package com.app.features.viewModel

import com.app.features.model.AddUserSecondsListenResponse

class PlaylistViewModelAddSecondsToServerSuccessHandler(private val viewModel: PlaylistViewModel) : (AddUserSecondsListenResponse) -> Unit {
    override fun invoke(addUserSecondsListenResponse: AddUserSecondsListenResponse) {
        viewModel.updateUserAchievementSecondsListenedUseCase(addUserSecondsListenResponse.totalSecondsListened)
    }
}
