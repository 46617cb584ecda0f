/*
 * Holds a raw server reply filled by Gson, which callers narrow into either a registration result
 * or a receipt result.
 */
package com.app.features.model

import com.google.gson.annotations.SerializedName

data class ServerBody(
    @SerializedName("ResponseCode")
    val responseCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("HasSubscription")
    val hasSubscription: Boolean? = false,
    val subscriptionEndDate: String?,
    val email: String?,
    val password: String?,
    @SerializedName("AddSubscription")
    val addSubscription: Boolean? = false,
    @SerializedName("Subscription")
    val subscription: ReceiptDetails?
) {
    /**
     * Null optional fields become false or empty strings, because RegistrationResponse holds only
     * non-null values.
     */
    fun toRegistrationResponse(): RegistrationResponse =
        RegistrationResponse(
            responseCode, message, hasSubscription ?: false,
            subscriptionEndDate ?: "", email ?: "", password ?: ""
        )

    /**
     * Passes addSubscription and subscription through unchanged, so nulls are kept.
     */
    fun toAddReceiptBody(): AddReceiptResponse {
        return AddReceiptResponse(responseCode, message, addSubscription, subscription)
    }
}
