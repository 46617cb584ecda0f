/*
 * Holds a single transaction id as the class's only field.
 */
package com.app.features.model

data class CheckReceiptBody(val transaction_id: String)
