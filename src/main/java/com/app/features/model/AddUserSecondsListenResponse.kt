/*
 * Server reply holding one integer, the total of seconds listened.
 */
package com.app.features.model

data class AddUserSecondsListenResponse(val totalSecondsListened: Int)
