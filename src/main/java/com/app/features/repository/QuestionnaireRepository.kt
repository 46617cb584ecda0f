/*
 * Fetches questionnaire answers, submits exercise data and exports it, wrapping each result as an
 * Either of Failure and LiveData. The two network calls check NetworkHandler first and run
 * blocking requests through QuestionnaireService, turning a missing connection or an IOException
 * into NetworkConnection. Export goes straight to ExportManager with no connectivity check. Each
 * LiveData is created already holding its value, so an observer receives that value as soon as it
 * subscribes.
 */
package com.app.features.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.platform.NetworkHandler
import com.app.features.model.AnswerItem
import com.app.features.model.ExerciseData
import com.app.features.model.QuestionnaireBody
import com.app.features.service.network.QuestionnaireService
import com.app.features.service.network.util.Parser
import com.app.features.util.ExportManager
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject

interface QuestionnaireRepository {

    class Network @Inject constructor(
        private val networkHandler: NetworkHandler,
        private val questionnaireService: QuestionnaireService,
        private val exportManager: ExportManager
    ) : INetwork {

        /**
         * Unlike the token call, every non-2xx response here collapses to ServerError with no
         * status code.
         */
        override fun getQuestionnaire(questionnaireBody: QuestionnaireBody):
                Either<Failure, LiveData<List<AnswerItem>>> {
            return when (networkHandler.isConnected()) {
                true -> {
                    val response = try { questionnaireService.getQuestionnaire(questionnaireBody).execute() } catch (e: IOException) { return Either.Left(Failure.NetworkConnection) }
                    when {
                        response.isSuccessful -> {
                            // The safe cast means a null response body, a null inner body, or a
                            // non-String value all return ServerError before any parsing happens.
                            val body = response.body()?.body as? String
                                ?: return Either.Left(Failure.ServerError)
                            // Exceptions thrown by Parser are not caught here and propagate to the
                            // caller.
                            val data = MutableLiveData<List<AnswerItem>>(
                                Parser.parseGetQuestionnaireData(body)
                            )
                            Either.Right(data)
                        }
                        else -> Either.Left(Failure.ServerError)
                    }
                }
                else -> Either.Left(Failure.NetworkConnection)
            }
        }

        override fun setQuestionnaire(exerciseData: ExerciseData): Either<Failure, LiveData<Boolean>> {
            // A missing connection or an I/O error during the call yields Left here.
            return when (networkHandler.isConnected()) {
                true -> {
                    val gson = Gson()
                    val json = gson.toJson(exerciseData, ExerciseData::class.java)
                    val response = try { questionnaireService.setQuestionnaire(exerciseData).execute() } catch (e: IOException) { return Either.Left(Failure.NetworkConnection) }
                    // An HTTP error is not a Left. It comes back as Right holding false, so
                    // callers must check the Boolean as well as the Either.
                    val data = MutableLiveData<Boolean>(response.isSuccessful)
                    Either.Right(data)
                }
                else -> Either.Left(Failure.NetworkConnection)
            }
        }

        /**
         * Returns Right with whatever Boolean ExportManager.export produces; a false result is not
         * turned into a Failure, and nothing here catches an exception from export.
         */
        override fun exportQuestionnaire(exerciseData: ExerciseData): Either<Failure, LiveData<Boolean>> {
            val data = MutableLiveData<Boolean>(exportManager.export(exerciseData))
            return Either.Right(data)
        }
    }

    interface INetwork {
        fun getQuestionnaire(questionnaireBody: QuestionnaireBody): Either<Failure, LiveData<List<AnswerItem>>>

        fun setQuestionnaire(exerciseData: ExerciseData): Either<Failure, LiveData<Boolean>>

        fun exportQuestionnaire(exerciseData: ExerciseData): Either<Failure, LiveData<Boolean>>
    }
}
