package com.app.features.model

/**
 * achievements lists the ones earned by this session; it is read without a null check.
 */
data class AddUserSessionResponse(
    val listenedCount: Int,
    val dayStreak: Int,
    val achievements: List<AchievementResponse>,
    val freezeIncreased: Boolean,
    val freezeNum: Int,
    val freezeNumUsed: Int
)
