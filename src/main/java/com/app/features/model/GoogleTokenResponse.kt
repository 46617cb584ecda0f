package com.app.features.model

/**
 * Field name matches the token endpoint's JSON key; accessToken reads the same value.
 */
data class GoogleTokenResponse(val access_token: String) {
    val accessToken: String
        get() = access_token
}
