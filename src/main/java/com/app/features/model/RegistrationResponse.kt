/*
 * Holds a registration reply with subscription state and credentials; Gson maps three capitalized
 * JSON keys, and the other fields use their own names.
 */
package com.app.features.model

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("ResponseCode")
    val responseCode: Int,
    @SerializedName("Message")
    var message: String,
    @SerializedName("HasSubscription")
    val hasSubscription: Boolean,
    val subscriptionEndDate: String,
    val email: String,
    val password: String
)
