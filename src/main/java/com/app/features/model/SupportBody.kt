/*
 * A support message: the sender's email, its text, and extra info.
 */
package com.app.features.model

data class SupportBody(val email: String, val text: String, val info: String)
