package com.app.features.model

/**
 * A session listened while it could not be sent: its id and the time it was listened, in
 * milliseconds.
 */
data class OfflineSessionListened(val id: Int, val millis: Long)
