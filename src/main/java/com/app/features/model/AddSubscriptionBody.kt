package com.app.features.model

/**
 * packageName carries the subscription type number and name the app name. A restored purchase
 * leaves the last three fields null.
 */
data class AddSubscriptionBody(
    val email: String,
    val pass: String,
    val date: String,
    val packageName: String,
    val name: String,
    val orderId: String,
    val bundlePackageName: String?,
    val productId: String?,
    val transactionId: String? = null
)
