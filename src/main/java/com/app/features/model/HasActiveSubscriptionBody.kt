/*
 * Request body that identifies the account by email alone, without a password.
 */
package com.app.features.model

data class HasActiveSubscriptionBody(val email: String)
