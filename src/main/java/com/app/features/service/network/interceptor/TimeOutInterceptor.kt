/*
 * Turns any exception thrown while the request goes down the chain into a made-up HTTP 500
 * response that carries the exception message and an empty body, so callers get a response instead
 * of the exception.
 */
package com.app.features.service.network.interceptor

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class TimeOutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
           chain.proceed(chain.request())
        }catch (ex: Exception){
            Response.Builder().code(500).request(chain.request()).protocol(Protocol.HTTP_1_1)
                .message(ex.message ?: "").body(ResponseBody.create(null,"")).build()
        }
    }
}
