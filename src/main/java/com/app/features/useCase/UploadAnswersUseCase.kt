/*
 * Uploads ExerciseData through the network questionnaire repository's setQuestionnaire and returns
 * its result, declared as a LiveData of Boolean rather than a plain value.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData
import com.app.core.interactor.UseCase
import com.app.features.model.ExerciseData
import com.app.features.repository.QuestionnaireRepository
import javax.inject.Inject

class UploadAnswersUseCase @Inject constructor(private val questionnaireRepository: QuestionnaireRepository.Network) : UseCase<LiveData<Boolean>, ExerciseData>() {

    override suspend fun run(params: ExerciseData) = questionnaireRepository.setQuestionnaire(params)
}
