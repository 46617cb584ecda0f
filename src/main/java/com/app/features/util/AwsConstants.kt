/*
 * Groups the Cognito identity pool and region, SNS application and topic ARNs, the messaging
 * sender id and the table name.
 */
package com.app.features.util

import com.amazonaws.regions.Regions

object AwsConstants {
    const val AMAZON_COGNITO_IDENTITY_POOL_ID =
        "YOUR_COGNITO_IDENTITY_POOL_ID"
    val AMAZON_COGNITO_REGION = Regions.US_EAST_1

    const val AMAZON_SNS_PLATFORM_APPLICATION_ARN =
        "YOUR_SNS_PLATFORM_APPLICATION_ARN"
    const val GOOGLE_CLOUD_MESSAGING_SENDER_ID = "YOUR_GCM_SENDER_ID"
    const val AMAZON_SNS_DEFAULT_TOPIC_ARN =
        "YOUR_SNS_DEFAULT_TOPIC_ARN"
    /**
     * Starts empty; being a mutable list on a singleton, every user of this object shares the same
     * contents.
     */
    val AMAZON_SNS_TOPIC_ARNS = ArrayList<String>()

    const val TABLE_NAME = "HealingHypnosisTable"
}
