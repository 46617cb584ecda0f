/*
 * Receives FCM token results: the current token with a changed flag, or the exception on failure.
 */
package com.app.features.util.aws

interface FCMTokenUpdateListener {
    fun onFCMTokenUpdate(fcmToken: String, didTokenChange: Boolean)
    fun onFCMTokenUpdateFailed(exception: Exception)
}
