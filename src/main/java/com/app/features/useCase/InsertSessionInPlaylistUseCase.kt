/*
 * Passes a PlaylistSessionItem straight to the database sessions repository's insertInPlaylist and
 * returns that call's result, which is declared with UseCase.None as its success type.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.PlaylistSessionItem
import com.app.features.repository.SessionsRepository
import javax.inject.Inject

class InsertSessionInPlaylistUseCase @Inject constructor(private val sessionsRepository: SessionsRepository.Database) : UseCase<UseCase.None,PlaylistSessionItem>() {

    override suspend fun run(params: PlaylistSessionItem) = sessionsRepository.insertInPlaylist(params)
}
