/*
 * Reads YoutubeItem records from DynamoDB through the injected DynamoDBMapper.
 */
package com.app.features.service.network

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBScanExpression
import com.app.features.model.YoutubeItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class YoutubeService @Inject constructor(val mapper: DynamoDBMapper){
    /**
     * An empty DynamoDBScanExpression applies no filter, so the scan covers the whole table mapped
     * to YoutubeItem, and the request runs synchronously on the calling thread.
     */
    fun scanYoutubeVideos(): List<YoutubeItem> {
        return mapper.scan(YoutubeItem::class.java, DynamoDBScanExpression())
    }
}
