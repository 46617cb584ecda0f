/*
 * Loads, uploads and exports workbook answers through three injected use cases and exposes each
 * result as LiveData. Each successful call returns a LiveData, which is attached as a source to
 * the matching MediatorLiveData. Its values are then re-posted there for the UI to observe.
 * Failures from all three calls go to handleFailure.
 */
package com.app.features.viewModel

import androidx.lifecycle.MediatorLiveData

import com.app.core.platform.BaseViewModel
import com.app.features.model.AnswerItem
import com.app.features.model.ExerciseData
import com.app.features.model.QuestionnaireBody
import com.app.features.useCase.ExportQuestionnaireUseCase
import com.app.features.useCase.GetQuestionnaireUseCase
import com.app.features.useCase.UploadAnswersUseCase
import com.app.features.util.AnalyticsManager
import com.app.features.util.AppPreferences

import javax.inject.Inject

class ExerciseViewModel @Inject constructor(
    private val getQuestionnaireUseCase: GetQuestionnaireUseCase,
    private val uploadAnswersUseCase: UploadAnswersUseCase,
    private val exportQuestionnaireUseCase: ExportQuestionnaireUseCase
) : BaseViewModel() {

    val answersList = MediatorLiveData<List<AnswerItem>>()
    val syncSuccess = MediatorLiveData<Boolean>()
    val exportSuccess = MediatorLiveData<Boolean>()

    fun getAnswersFromServer() {

        // A missing email or password becomes an empty string, so this call does not throw.
        val sEmail = AppPreferences.email ?: ""
        val pass = AppPreferences.pass ?: ""

        getQuestionnaireUseCase(QuestionnaireBody(sEmail, pass)) {
            it.fold(
                ::handleFailure,
                {
                    // Every successful fetch adds another source, and each source keeps posting
                    // its later values into answersList.
                    answersList.addSource(it) {
                        answersList.postValue(it)
                    }
                })
        }
    }

    fun putAnswersOnServer(exerciseData: ExerciseData) {

        uploadAnswersUseCase(exerciseData) {
            it.fold(
                ::handleFailure,
                {
                    syncSuccess.addSource(it) {
                        syncSuccess.postValue(it)
                    }
                })
        }
    }

    fun exportExerciseData(exerciseData: ExerciseData) {

        // The event is logged before the export starts, so it is recorded even when the export
        // fails.
        AnalyticsManager.trackEvent("Workbook_Export", "Export")

        exportQuestionnaireUseCase(exerciseData) {
            it.fold(
                ::handleFailure,
                {
                    exportSuccess.addSource(it) {
                        exportSuccess.postValue(it)
                    }
                })
        }
    }
}
