/*
 * When sending a listened session to the server fails, caches the session's id with the current
 * epoch milliseconds through the view model, whatever the failure was.
 */
package com.app.features.viewModel

import com.app.core.exception.Failure
import com.app.features.model.OfflineSessionListened
import com.app.features.model.SessionItem
import com.app.features.useCase.CacheOfflineListenedSessionUseCaseParams

class PlaylistViewModelSendListenSessionToServerFailureHandler(private val viewModel: PlaylistViewModel, private val sessionItem: SessionItem) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        // The session's id must be set; a null id throws before anything is cached.
        viewModel.cacheOfflineListenedSessionUseCase(
            CacheOfflineListenedSessionUseCaseParams(
                OfflineSessionListened(
                    sessionItem.id!!,
                    System.currentTimeMillis()
                )
            )
        )
    }
}
