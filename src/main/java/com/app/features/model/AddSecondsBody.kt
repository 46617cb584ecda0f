/*
 * Request body carrying account credentials, the app name and a count of seconds.
 */
package com.app.features.model

data class AddSecondsBody(
    val email: String,
    val password: String,
    val app_name: String,
    val seconds: Int
)
