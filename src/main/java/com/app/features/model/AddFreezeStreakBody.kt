/*
 * Request body holding account credentials and the app name.
 */
package com.app.features.model

data class AddFreezeStreakBody(val email: String, val password: String, val app_name: String)
