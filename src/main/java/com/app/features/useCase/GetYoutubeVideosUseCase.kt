/*
 * Fetches YoutubeItem entries from the NetworkDatabase side of the YouTube repository with no
 * input, returning a plain List rather than LiveData.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.core.interactor.UseCase.None
import com.app.features.model.YoutubeItem
import com.app.features.repository.YoutubeRepository

import javax.inject.Inject

class GetYoutubeVideosUseCase @Inject constructor(private val youtubeRepository: YoutubeRepository.NetworkDatabase) : UseCase<List<YoutubeItem>, None>() {

    override suspend fun run(params: None) = youtubeRepository.getYoutubeVideos()
}
