/*
 * Request body with only the email and password of an account.
 */
package com.app.features.model

data class RegisterBody(val email: String, val password: String)
