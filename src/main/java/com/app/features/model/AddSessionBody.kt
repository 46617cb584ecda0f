package com.app.features.model

/**
 * date is the listening time as "yyyy-MM-dd HH:mm:ss"; checkFreeze 1 asks the server to check the
 * streak freeze.
 */
data class AddSessionBody(
    val email: String,
    val password: String,
    val app_name: String,
    val date: String,
    val checkFreeze: Int = 1
)
