package com.app.features.model

/**
 * Sent to log in and to fetch the profile. The purchase fields are null when no store purchase is
 * held; updateSession (0 or 1) tells the profile call whether to check the streak freeze.
 */
data class LoginBody(
    val email: String,
    val password: String,
    val app_name: String,
    val appVersion: String? = null,
    val type: String? = null,
    val lastPurchaseDate: String? = null,
    val updateSession: Int? = null
)
