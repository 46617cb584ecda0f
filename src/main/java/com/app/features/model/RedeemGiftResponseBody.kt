package com.app.features.model

import com.google.gson.annotations.SerializedName

/**
 * responseCode 36 = invalid code, 37 = redeemed (subscriptionType tells which), 38 = already
 * redeemed.
 */
data class RedeemGiftResponseBody(
    @SerializedName("ResponseCode")
    val responseCode: Int,
    @SerializedName("Message")
    val message: String,
    val subscriptionType: String
)
