/*
 * Holds two pieces of layout state as StateFlows that observers read: an info height that starts
 * at 0 and a finished flag that starts at false. The emit methods update them by launching a
 * coroutine in viewModelScope.
 */
package com.app.features.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor() : ViewModel() {
    private val _calculatedInfoHeightFlow = MutableStateFlow(0)
    val calculatedInfoHeightFlow: StateFlow<Int> = _calculatedInfoHeightFlow.asStateFlow()

    /**
     * Returns the launched Job. A StateFlow keeps only its latest value and skips values equal to
     * the current one, so emitting the same height twice notifies collectors only once.
     */
    fun emitCalculatedInfoHeight(middlePosition: Int): Job {
        return viewModelScope.launch { _calculatedInfoHeightFlow.emit(middlePosition) }
    }

    private val _calculatedInfoFinishedFlow = MutableStateFlow(false)
    val calculatedInfoFinishedFlow: StateFlow<Boolean> = _calculatedInfoFinishedFlow.asStateFlow()

    fun emitCalculatedInfoFinished(finished: Boolean): Job {
        return viewModelScope.launch { _calculatedInfoFinishedFlow.emit(finished) }
    }

}
