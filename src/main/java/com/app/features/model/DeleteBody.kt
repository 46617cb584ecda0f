/*
 * Request body with an account's email and password, nothing else.
 */
package com.app.features.model

data class DeleteBody(val email: String, val password: String)
