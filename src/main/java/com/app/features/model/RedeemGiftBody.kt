/*
 * Request body pairing account credentials and the app name with a gift code.
 */
package com.app.features.model

data class RedeemGiftBody(
    val email: String,
    val password: String,
    val code: String,
    val app_name: String
)
