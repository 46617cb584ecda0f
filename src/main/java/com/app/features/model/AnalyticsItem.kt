/*
 * Pairs one analytics key with its separate Facebook and Firebase values.
 */
package com.app.features.model

data class AnalyticsItem(val key: String, val facebookValue: String, val firebaseValue: String)
