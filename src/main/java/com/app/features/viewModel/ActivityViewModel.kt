/*
 * Requests activity sessions from the use case, passes failures to handleFailure, and feeds
 * successful LiveData results into activityList.
 */
package com.app.features.viewModel

import androidx.lifecycle.MediatorLiveData
import com.app.core.interactor.UseCase
import com.app.core.platform.BaseViewModel
import com.app.features.model.ActivitySessionItem
import com.app.features.useCase.GetActivityUseCase
import javax.inject.Inject

class ActivityViewModel @Inject constructor(
    private val getActivityUseCase: GetActivityUseCase
) :
    BaseViewModel() {

    val activityList = MediatorLiveData<List<ActivitySessionItem>>()

    fun getActivityList() {
        getActivityUseCase.invoke(UseCase.None()) { res ->
            res.fold(::handleFailure) {
                // The success value is itself LiveData, so each later emission is reposted here;
                // postValue allows this to run off the main thread.
                activityList.addSource(it) {
                    activityList.postValue(it)
                }

            }
        }
    }
}
