/*
 * A closed set of player states; each is a singleton object except Error, which carries the
 * exception that caused it.
 */
package com.app.features.service.player

sealed class PlayerStatus {
    object Loading : PlayerStatus()
    object Playing : PlayerStatus()
    object Paused : PlayerStatus()
    object Ended : PlayerStatus()
    object Other : PlayerStatus()
    data class Error(val error: Exception) : PlayerStatus()
    object Cancelled : PlayerStatus()
}
