/*
 * Checks that TimeOutInterceptor turns a refused connection into an ordinary response with code
 * 500 and an empty body, instead of an exception from execute().
 */
package com.app.features.service.network.interceptor

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.ServerSocket

class TimeOutInterceptorTest {

    @Test
    fun aFailedCallBecomesAnEmpty500Response() {
        // a port that was just free: the connection is refused
        val port = ServerSocket(0).use { it.localPort }
        val client = OkHttpClient.Builder().addInterceptor(TimeOutInterceptor()).build()

        // If the interceptor let the connection failure through, execute() would throw here and
        // the test would fail before any assertion.
        val response = client.newCall(Request.Builder().url("http://127.0.0.1:$port/login").build()).execute()

        assertEquals(500, response.code())
        assertEquals("", response.body()!!.string())
    }
}
