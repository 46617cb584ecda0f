package com.app.features.util

/**
 * Keeps the player's position while its screen is rebuilt.
 */
object PlayerRestorationUtil {
    var sessionProgress: Long? = null
}
