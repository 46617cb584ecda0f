/*
 * Declares two Retrofit POST endpoints, one to read and one to write questionnaire data. Both
 * return a Call of ServerResponse that the caller must execute.
 */
package com.app.features.service.network.api

import com.app.features.model.ExerciseData
import com.app.features.model.QuestionnaireBody
import com.app.features.model.ServerResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface QuestionnaireApi {

    /**
     * Reading also uses POST, with the QuestionnaireBody as the request body.
     */
    @POST(GET_QUESTIONNAIRE)
    fun getQuestionnaire(@Body getQuestionnaireBody: QuestionnaireBody): Call<ServerResponse>

    /**
     * Saves an ExerciseData body to the questionnaire path.
     */
    @POST(SET_QUESTIONNAIRE)
    fun setQuestionnaire(@Body body: ExerciseData): Call<ServerResponse>
    companion object {
        private const val GET_QUESTIONNAIRE = "get-questionnaire"


        private const val SET_QUESTIONNAIRE = "questionnaire"

    }
}
