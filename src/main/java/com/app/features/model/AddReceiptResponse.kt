package com.app.features.model

import com.google.gson.annotations.SerializedName

/**
 * Built from ServerBody; subscription is the store's record of the subscription, or null.
 */
data class AddReceiptResponse(
    @SerializedName("ResponseCode")
    val responseCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("AddSubscription")
    val addSubscription: Boolean?,
    @SerializedName("Subscription")
    val subscription: ReceiptDetails?
)
