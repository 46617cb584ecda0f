/*
 * Turns Retrofit responses, whose ServerResponse body holds JSON as a string, into typed results,
 * and reads questionnaire answers from raw JSON. Each path unquotes the string body, then decodes
 * it with a new Gson instance. A present body becomes Right. An error body is read again as
 * ServerResponse, and then its inner string is read as ServerBody, to build a Left ServerFailure
 * with the server's code and message. A missing or unreadable error payload falls back to
 * ServerFailure(500, ...) or ServerError.
 */
package com.app.features.service.network.util

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.functional.Either.Left
import com.app.core.functional.Either.Right
import com.app.features.model.AnswerItem
import com.app.features.model.ServerBody
import com.app.features.model.ServerResponse
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.Response

object Parser {

    /**
     * The body's JSON: a body sent as a quoted JSON string is decoded from it, a plain one is kept.
     */
    @PublishedApi
    internal fun unquote(body: String): String =
        if (body.startsWith("\"")) Gson().fromJson(body, String::class.java) else body

    /**
     * The reified type lets callers skip the Class argument, and the call goes on to parse with
     * T's class.
     */
    inline fun <reified T : Any> parseResponse(response: retrofit2.Response<ServerResponse>): Either<Failure, T> =
        parse(response, T::class.java)

    fun <T : Any> parse(response: retrofit2.Response<ServerResponse>, clazz: Class<T>): Either<Failure, T> =
        when {
            // The success body is checked first, so the error body is read only when no body is
            // present.
            response.body() != null -> {
                // The body arrives as an escaped, quoted JSON string
                val jsonData =
                    unquote(response.body()?.body as String)
                Right(Gson().fromJson(jsonData, clazz))
            }
            response.errorBody() != null -> {
                val responseBody =
                    try {
                        // OkHttp's errorBody().string() reads the stream, and a malformed payload
                        // is turned into null here instead of being thrown.
                        Gson().fromJson(response.errorBody()?.string(), ServerResponse::class.java)
                    } catch (exception: Exception) {
                        null
                    }
                // This covers both an unreadable error body (null here) and an envelope that has
                // no inner body.
                if (responseBody?.body == null) {
                    Left(Failure.ServerFailure(500, "Internal Server Error"))
                } else {
                    val errorData = unquote(responseBody.body as String)
                    try {
                        val serverBody = Gson().fromJson(errorData, ServerBody::class.java)
                        responseBody.body = serverBody
                        Left(Failure.ServerFailure(serverBody.responseCode, serverBody.message))
                    } catch (exception: Exception) {
                        Left(Failure.ServerError)
                    }
                }
            }
            else -> {
                // This is reached when the response has neither a body nor an error body.
                Left(Failure.ServerError)
            }
        }


    /**
     * The error body is never looked at here, so any response without a body gives null instead of
     * a Failure.
     */
    inline fun <reified T : Any> parseResponseToType(response: retrofit2.Response<ServerResponse>): T? =
        when {
            response.body() != null -> {
                val jsonData =
                    unquote(response.body()?.body as String)
                Gson().fromJson(jsonData, T::class.java)
            }
            else -> {
                null
            }
        }

    fun parseServerResponse(response: Response<ServerResponse>): Either<Failure, ServerResponse> =
        when {
            response.body() != null -> {
                val jsonData =
                    unquote(response.body()?.body as String)
                // The string body is replaced in place by the decoded ServerBody, so the Right
                // returned holds the same ServerResponse object, now carrying the parsed body.
                val serverBody = Gson().fromJson(jsonData, ServerBody::class.java)
                response.body()?.body = serverBody
                Right(response.body()!!)
            }
            response.errorBody() != null -> {
                val responseBody =
                    try {
                        Gson().fromJson(response.errorBody()?.string(), ServerResponse::class.java)
                    } catch (exception: Exception) {
                        null
                    }
                if (responseBody?.body == null) {
                    Left(Failure.ServerFailure(500, "Internal Server Error"))
                } else {
                    val errorData = unquote(responseBody.body as String)
                    try {
                        val serverBody = Gson().fromJson(errorData, ServerBody::class.java)
                        responseBody.body = serverBody
                        Left(
                            Failure.ServerFailure(
                                serverBody.responseCode,
                                serverBody.message
                            )
                        )
                    } catch (ex: Exception) {
                        Left(Failure.ServerError)
                    }
                }
            }
            else -> {
                Left(Failure.ServerError)
            }
        }

    /**
     * Reads each entry of the "questionnaire" array into an AnswerItem with its question_id and
     * five answers.
     */
    fun parseGetQuestionnaireData(responseBody: String): List<AnswerItem> {
        val answerList = ArrayList<AnswerItem>()

        try {
            val jsonObject = JSONObject(responseBody)
            val questionnaireArray = jsonObject.getJSONArray("questionnaire")
            for (i in 0 until questionnaireArray.length()) {
                val answerObject = questionnaireArray[i] as JSONObject

                // optString gives "" for a missing key and the text "null" for a JSON null, and
                // that text is mapped to "" below.
                val a1 = answerObject.optString("answer_1")

                val a2 = answerObject.optString("answer_2")

                val a3 = answerObject.optString("answer_3")

                val a4 = answerObject.optString("answer_4")

                val a5 = answerObject.optString("answer_5")

                // getInt throws when the key is missing or not numeric, and the catch below then
                // drops the whole list.
                val question_id = answerObject.getInt("question_id")

                answerList.add(
                    AnswerItem(
                        question_id,
                        if (a1 == "null") "" else a1,
                        if (a2 == "null") "" else a2,
                        if (a3 == "null") "" else a3,
                        if (a4 == "null") "" else a4,
                        if (a5 == "null") "" else a5
                    )
                )
            }
        } catch (jsonExe: Exception) {
            jsonExe.printStackTrace()
            // Any error gives an empty list, not a partial one. For example, with three entries
            // where the third lacks question_id, the two items already read are thrown away.
            return ArrayList()
        }

        return answerList
    }

}
