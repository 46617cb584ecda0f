/*
 * Fetches the current FCM token from Firebase, stores it in AppPreferences and tells each
 * registered FCMTokenUpdateListener whether the token changed; failures reach listeners through
 * onFCMTokenUpdateFailed. Every stage of the callback chain is wrapped in
 * runGettingTokenWithCatch, so exceptions are logged instead of propagating. Listeners hear about
 * a fetch only if they are registered before its result arrives.
 */
package com.app.features.util.aws

import android.util.Log

import com.app.features.util.AppPreferences
import com.google.firebase.messaging.FirebaseMessaging

class FCMTokenHelper {
    companion object {
        val LOG_TAG = FCMTokenHelper::class.simpleName
    }

    internal val observers = mutableListOf<FCMTokenUpdateListener>()

    /**
     * Reads the stored token and falls back to an empty string when none is saved.
     */
    val fcmToken: String
        get() = AppPreferences.keyDeviceToken ?: ""

    fun registerObserver(updateObserver: FCMTokenUpdateListener) {
        observers.add(updateObserver)
    }

    fun updateFCMToken() {
        runGettingTokenWithCatch {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { completedTask ->

                runGettingTokenWithCatch {
                    // Success handling runs on a newly started thread, so listeners receive
                    // onFCMTokenUpdate on that thread.
                    Thread(Runnable {
                        // Background work here
                        runGettingTokenWithCatch {
                            // Reading completedTask.result throws if the task failed. The
                            // surrounding wrapper catches and logs that exception, and no success
                            // callback is sent.
                            Log.i(LOG_TAG, "FCM Token: " + completedTask.result)

                            // Compares the fetched token with the saved one. For example, if "a"
                            // is saved and "b" is fetched, "b" is stored and listeners get true; a
                            // matching token reports false and nothing is written.
                            if (AppPreferences.keyDeviceToken != completedTask.result) {
                                AppPreferences.keyDeviceToken = completedTask.result
                                for (listener in observers)
                                    listener.onFCMTokenUpdate(fcmToken, true)
                            } else
                                for (listener in observers)
                                    listener.onFCMTokenUpdate(fcmToken, false)
                        }
                    }).start()

                }
            }
                    .addOnFailureListener { exception ->
                        runGettingTokenWithCatch {
                            // On a failed task, both the complete listener and this failure
                            // listener fire.
                            for (listener in observers)
                                listener.onFCMTokenUpdateFailed(exception)

                        }
                    }
        }
    }

    /** Runs the given block, logging any exception as an FCM token failure. */
    internal fun runGettingTokenWithCatch(function: () -> Unit) {
        try {
            function()

        } catch (exception: Exception) {
            Log.i(LOG_TAG, "FCM Token Failed: ${exception.message}")
        }

    }
}
