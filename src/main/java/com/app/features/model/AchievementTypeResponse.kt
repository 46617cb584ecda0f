package com.app.features.model

/**
 * A group of achievements as the server sends it (1 = sessions, otherwise day streak).
 */
data class AchievementTypeResponse(
    val id: Int,
    val name: String,
    val image_url: String,
    val description: String
)
