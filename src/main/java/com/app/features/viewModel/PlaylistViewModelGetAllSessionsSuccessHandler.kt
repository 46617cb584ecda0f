/*
 * Switches allSessionsList to a newly loaded LiveData. The source recorded by the previous call is
 * detached first, so only the latest load feeds the list, and each new value is reposted.
 */
package com.app.features.viewModel

import androidx.lifecycle.LiveData

import com.app.features.model.SessionItem

class PlaylistViewModelGetAllSessionsSuccessHandler(private val viewModel: PlaylistViewModel) : (LiveData<List<SessionItem>>) -> Unit {
    override fun invoke(liveData: LiveData<List<SessionItem>>) {
        viewModel.allSessionsSource?.let { viewModel.allSessionsList.removeSource(it) }
        viewModel.allSessionsSource = liveData
        viewModel.allSessionsList.addSource(liveData) {
            viewModel.allSessionsList.postValue(it)
        }
    }
}
