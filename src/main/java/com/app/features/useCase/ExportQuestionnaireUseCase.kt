/*
 * Sends ExerciseData to the questionnaire network repository's exportQuestionnaire; the result
 * type, a LiveData<Boolean> inside Either, is inferred from that call.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData

import com.app.core.interactor.UseCase
import com.app.features.model.ExerciseData
import com.app.features.repository.QuestionnaireRepository

import javax.inject.Inject

class ExportQuestionnaireUseCase @Inject constructor(private val questionnaireRepository: QuestionnaireRepository.Network) : UseCase<LiveData<Boolean>,ExerciseData>() {

    override suspend fun run(params: ExerciseData) =
        questionnaireRepository.exportQuestionnaire(params)
}
