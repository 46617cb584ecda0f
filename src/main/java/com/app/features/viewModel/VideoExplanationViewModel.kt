/*
 * Loads the list of YouTube explanation videos through its use case and publishes them for the UI
 * to observe.
 */
package com.app.features.viewModel

import androidx.lifecycle.MutableLiveData

import com.app.core.interactor.UseCase
import com.app.core.platform.BaseViewModel
import com.app.features.model.YoutubeItem
import com.app.features.useCase.GetYoutubeVideosUseCase

import javax.inject.Inject

class VideoExplanationViewModel @Inject constructor(private val getYoutubeVideosUseCase: GetYoutubeVideosUseCase) :
    BaseViewModel() {

    /**
     * Stays unset until the first successful load, and a failed load leaves it unchanged.
     */
    val youtubeVideos = MutableLiveData<List<YoutubeItem>>()

    fun getYoutubeVideos() {
        getYoutubeVideosUseCase.invoke(UseCase.None()) {
            // postValue works on whichever thread the use case callback runs on.
            it.fold(::handleFailure) { youtubeResponse ->
                youtubeVideos.postValue(youtubeResponse)
            }
        }
    }

}
