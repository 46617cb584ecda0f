/*
 * Maps one row of the DynamoDB table "YoutubeVideos" onto a mutable Kotlin object.
 */
package com.app.features.model

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable

/**
 * Every property is a nullable var with a default, so the class gets a no-argument constructor and
 * the DynamoDB mapper can build instances and fill fields one by one.
 */
@DynamoDBTable(tableName = "YoutubeVideos")
data class YoutubeItem (
    @DynamoDBHashKey(attributeName = "videoId") var videoId: Int? = null,
    @DynamoDBHashKey(attributeName = "videoName") var videoName: String? = null,
    @DynamoDBHashKey(attributeName = "videoOrder") var videoOrder: Int? = null,
    @DynamoDBHashKey(attributeName = "videoUrl") var videoUrl: String? = null
)
