/*
 * Implements QuestionnaireApi on the unnamed Retrofit binding. Both calls hand their bodies
 * unchanged to the proxy and return whatever type the interface declares.
 */
package com.app.features.service.network

import com.app.features.model.ExerciseData
import com.app.features.model.QuestionnaireBody
import com.app.features.service.network.api.QuestionnaireApi
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class QuestionnaireService @Inject constructor(retrofit: Retrofit) : QuestionnaireApi {

  /**
   * Plain lazy is synchronized, so the proxy is built once even if the first calls come from
   * several threads.
   */
  private val questionnaireApi by lazy { retrofit.create(QuestionnaireApi::class.java) }

  override fun getQuestionnaire(getQuestionnaireBody: QuestionnaireBody) =
      questionnaireApi.getQuestionnaire(getQuestionnaireBody)

  override fun setQuestionnaire(body: ExerciseData) =
      questionnaireApi.setQuestionnaire(body)
}
