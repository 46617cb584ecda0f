/*
 * Declares a Retrofit GET to fdfe/purchaseHistory, resolved against the creating Retrofit's base
 * URL.
 */
package com.app.features.service.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PlayStoreApi {

    /**
     * All headers come from the caller on each call. When other is null, Retrofit leaves out the o
     * query parameter. The body comes back as a raw ResponseBody with no conversion.
     */
    @GET(PURCHASE_HISTORY)
    fun purchaseHistory(@HeaderMap headers: Map<String, String>, @Query("o") other: Int?): Call<ResponseBody>

    companion object {
        private const val PURCHASE_HISTORY = "fdfe/purchaseHistory"
    }
}
