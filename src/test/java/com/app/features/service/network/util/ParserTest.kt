/*
 * Checks Parser.parseServerResponse on Retrofit responses. A success yields Either.Right with its
 * body string parsed into a ServerBody. An error body whose Body field holds JSON yields a
 * ServerFailure with that code and message. An error body without a Body field yields
 * ServerFailure 500. A Body that is not JSON yields ServerError.
 */
package com.app.features.service.network.util

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.features.model.ServerBody
import com.app.features.model.ServerResponse
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class ParserTest {
    /**
     * Builds a non-2xx Retrofit response whose error body is the given JSON.
     */
    private fun error(code: Int, json: String): Response<ServerResponse> =
        Response.error(code, ResponseBody.create(MediaType.parse("application/json"), json))

    @Test
    fun aSuccessCarriesTheServerBodyParsedFromItsString() {
        val response = Response.success(ServerResponse(true, "{\"ResponseCode\":3,\"Message\":\"Login Successful\"}", "200"))

        val body = (Parser.parseServerResponse(response) as Either.Right).b.body as ServerBody

        assertEquals(3 to "Login Successful", body.responseCode to body.message)
    }

    @Test
    fun aQuotedMessageKeepsItsQuotesWhetherTheBodyComesPlainOrAsAQuotedString() {
        // Inner JSON whose message contains escaped quotes; it must parse to: Code "ABCD1234" is
        // invalid.
        val inner = "{\"ResponseCode\":36,\"Message\":\"Code \\\"ABCD1234\\\" is invalid\"}"
        // Runs once with the raw JSON and once with Gson's encoding of it as a JSON string
        // literal, which adds outer quotes and escapes the inner ones. Both forms must give the
        // same message.
        for (body in listOf(inner, Gson().toJson(inner))) {
            val parsed = (Parser.parseServerResponse(Response.success(ServerResponse(true, body, "200"))) as Either.Right).b.body as ServerBody
            assertEquals("Code \"ABCD1234\" is invalid", parsed.message)
        }
    }

    @Test
    fun aServerFailureCarriesTheCodeAndMessageOfTheErrorBody() {
        // The Body field is itself a JSON string holding ResponseCode 8, so parsing it takes two
        // decoding steps.
        val response = error(401, "{\"Status\":false,\"Body\":\"{\\\"ResponseCode\\\":8,\\\"Message\\\":\\\"Invalid Password\\\"}\"}")

        assertEquals(Either.Left(Failure.ServerFailure(8, "Invalid Password")), Parser.parseServerResponse(response))
    }

    @Test
    fun anErrorBodyWithoutABodyIsAnInternalServerError() {
        assertEquals(Either.Left(Failure.ServerFailure(500, "Internal Server Error")),
            Parser.parseServerResponse(error(500, "{\"Status\":false}")))
    }

    @Test
    fun anUnparseableBodyIsAServerError() {
        // A Body that is not JSON gives ServerError, not a ServerFailure, even with HTTP status
        // 400.
        assertEquals(Either.Left(Failure.ServerError),
            Parser.parseServerResponse(error(400, "{\"Status\":false,\"Body\":\"not json\"}")))
    }
}
