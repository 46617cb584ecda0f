/*
 * Reads SessionItem records through the injected DynamoDBMapper. scanAllSessions runs a scan with
 * an empty expression, so no filter limits the items it reads.
 */
package com.app.features.service.network

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBScanExpression
import com.app.features.model.SessionItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaService @Inject constructor(val mapper: DynamoDBMapper) {

  fun scanAllSessions(): List<SessionItem> = mapper.scan(SessionItem::class.java,
      DynamoDBScanExpression())
}
