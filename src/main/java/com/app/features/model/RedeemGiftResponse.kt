package com.app.features.model

import com.google.gson.annotations.SerializedName

/**
 * Same envelope as ServerResponse, but body is the JSON text of a RedeemGiftResponseBody.
 */
data class RedeemGiftResponse(
    @SerializedName("Status")
    val status: Boolean,
    @SerializedName("Body")
    val body: String?,
    @SerializedName("HTTPResponse")
    val httpResponse: String
)
