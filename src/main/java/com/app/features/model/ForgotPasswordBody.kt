/*
 * Pairs an email with an app name in one value.
 */
package com.app.features.model

data class ForgotPasswordBody(val email: String, val app_name: String)
