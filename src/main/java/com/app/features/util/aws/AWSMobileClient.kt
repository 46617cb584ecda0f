/*
 * Keeps one lazily created MobileClient. It builds Cognito caching credentials and a PushManager
 * that share one ClientConfiguration, and passes an FCMTokenHelper to the PushManager as its
 * token-update listener. Creating the client starts an FCM token refresh.
 */
package com.app.features.util.aws

import android.content.Context

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.app.features.util.AwsConstants

object AWSMobileClient {
    var client: MobileClient? = null

    /**
     * Only the first call creates the client; later calls keep the existing one, even when given
     * another Context.
     */
    fun initializeMobileClient(context: Context) {
        if (client == null)
            client = MobileClient(context)
    }

    class MobileClient(context: Context) {
        private val fcmTokenHelper = FCMTokenHelper()
        private val clientConfiguration = ClientConfiguration()
        /**
         * Uses the same clientConfiguration instance that is also passed to PushManager below.
         */
        var cognitoProvider = CognitoCachingCredentialsProvider(/* context = */ context,
                /* identityPoolId = */  "YOUR_COGNITO_IDENTITY_POOL_ID",
                /* region =*/ AwsConstants.AMAZON_COGNITO_REGION,
                /* clientConfiguration = */ clientConfiguration
        )
        var pushManager = PushManager(fcmTokenUpdateListener = fcmTokenHelper,
                credentialsProvider = cognitoProvider,
                platformApplicationARN = "YOUR_SNS_PLATFORM_APPLICATION_ARN",
                clientConfiguration = clientConfiguration,
                defaultTopicArn = "YOUR_SNS_DEFAULT_TOPIC_ARN",
                topicArns = AwsConstants.AMAZON_SNS_TOPIC_ARNS)

        /**
         * Property initializers run first in declaration order, so the helper has already been
         * handed to pushManager before the token request starts.
         */
        init {
            fcmTokenHelper.updateFCMToken()
        }
    }
}
