/*
 * Request body tying a store purchase and its subscription flag to an account email and app.
 */
package com.app.features.model

data class AddReceiptBody(
    val email: String,
    val transactionId: String,
    val appName: String,
    val isSubscription: Boolean,
    val purchaseToken: String,
    val packageName: String,
    val skuName: String
)
