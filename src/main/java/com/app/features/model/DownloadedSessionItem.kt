/*
 * Wraps a session; the id starts at 0 and is declared in the class body, so equals, hashCode and
 * copy ignore it.
 */
package com.app.features.model

data class DownloadedSessionItem(val session: SessionItem) {
    var id = 0
}
