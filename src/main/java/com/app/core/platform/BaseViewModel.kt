/*
 * Base view model holding observable failure, success and streak-freeze state that subclasses and
 * views share; handleFailure and handleFreezeLogic write it, and neither resets a value once set.
 */
package com.app.core.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.core.exception.Failure
import com.app.features.model.AddUserSessionResponse
import com.app.features.util.SingleLiveEvent

abstract class BaseViewModel : ViewModel() {

    var failure: MutableLiveData<Failure> = MutableLiveData()
    var success: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val streakFreezeIncreased = MutableLiveData(0)
    val streakFreezeUsed = MutableLiveData<Boolean>()

    fun handleFailure(failure: Failure) {
        this.failure.value = failure
    }

    /**
     * For example, freezeIncreased true with freezeNum 2 sets 2; freezeNumUsed 0 leaves
     * streakFreezeUsed as it was.
     */
    fun handleFreezeLogic(listenedSessionResponse: AddUserSessionResponse) {
        if (listenedSessionResponse.freezeIncreased) {
            streakFreezeIncreased.value = listenedSessionResponse.freezeNum
        }
        if (listenedSessionResponse.freezeNumUsed > 0) {
            streakFreezeUsed.value = true
        }
    }
}
