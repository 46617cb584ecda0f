package com.app.features.model

/**
 * The store's subscription record as forwarded by the server: times in milliseconds and the price
 * in micros, all as strings; paymentState 2 is a free trial.
 */
data class ReceiptDetails(
    val paymentState: Int,
    val startTimeMillis: String,
    val expiryTimeMillis: String,
    val priceAmountMicros: String,
    val priceCurrencyCode: String
)
