/*
 * Subscribes to token updates from FCMTokenHelper as soon as it is built. For each new token, on a
 * worker thread, it creates an SNS platform endpoint under the platform application and subscribes
 * that endpoint to every topic in topicArns and then to the default topic. Only after all of this
 * succeeds does it save the endpoint ARN, the platform application and an enabled flag in
 * AppPreferences, and those saved values let a later unchanged token skip the work. Failures are
 * only logged.
 */
package com.app.features.util.aws

import android.util.Log
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.services.sns.AmazonSNSClient
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest
import com.amazonaws.services.sns.model.SubscribeRequest
import com.app.features.util.AppPreferences
import kotlin.concurrent.thread

/**
 * Registers this device's FCM token with Amazon SNS, as an endpoint of the platform application
 * subscribed to the app's topics, so that pushes sent through SNS reach it.
 */
class PushManager(
    fcmTokenUpdateListener: FCMTokenHelper,
    credentialsProvider: AWSCredentialsProvider,
    private val platformApplicationARN: String,
    clientConfiguration: ClientConfiguration,
    private val defaultTopicArn: String,
    private val topicArns: List<String>
) : FCMTokenUpdateListener {
    /**
     * One SNS client per instance, built from the given credentials and client configuration.
     */
    private val snsClient = AmazonSNSClient(credentialsProvider, clientConfiguration)

    init {
        fcmTokenUpdateListener.registerObserver(this)
    }

    override fun onFCMTokenUpdate(fcmToken: String, didTokenChange: Boolean) {
        // Skips only when all three hold: the token is unchanged, an endpoint is already saved,
        // and that endpoint was created for this same platform application. Switching the
        // application forces registration again.
        if (!didTokenChange && AppPreferences.endpointArn != null &&
            AppPreferences.previousPlatformApp == platformApplicationARN) return
        thread {
            try {
                val endpointArn = snsClient.createPlatformEndpoint(CreatePlatformEndpointRequest()
                    .withPlatformApplicationArn(platformApplicationARN)
                    .withToken(fcmToken)).endpointArn
                (topicArns + defaultTopicArn).forEach {
                    snsClient.subscribe(SubscribeRequest(it, "application", endpointArn))
                }
                // Reached only if the endpoint and every subscription succeeded. A failure leaves
                // the values saved earlier untouched.
                AppPreferences.endpointArn = endpointArn
                AppPreferences.previousPlatformApp = platformApplicationARN
                AppPreferences.pushAwsEnabled = true
            } catch (exception: Exception) {
                Log.i(FCMTokenHelper.LOG_TAG, "SNS registration failed: ${exception.message}")
            }
        }
    }

    override fun onFCMTokenUpdateFailed(exception: Exception) {
        Log.i(FCMTokenHelper.LOG_TAG, "No FCM token for SNS: ${exception.message}")
    }
}
