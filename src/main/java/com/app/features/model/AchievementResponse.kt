package com.app.features.model

/**
 * An achievement as the server sends it; the image paths are relative to the media host.
 * value is the count of sessions or streak days that completes it.
 */
data class AchievementResponse(
    val id: Int,
    val achievement_type_id: Int,
    val name: String,
    val image_small_url: String,
    val image_big_url: String,
    val description: String,
    val value: Int
)
