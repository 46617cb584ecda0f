/*
 * Profile data: the user, streak-freeze counts and flags, the last listening date, and every
 * achievement group and achievement, each possibly null.
 */
package com.app.features.model

data class GetUserProfileResponse(
    val user: User?,
    val freezeNumUsed: Int,
    val freezeIncreased: Boolean,
    val freezeNum: Int,
    val dayStreakCanBeSavedWithShare: Boolean,
    val canAddFreeze: Boolean,
    val lastListenedDate: String?,
    val allAchievementTypes: List<AchievementTypeResponse>?,
    val allAchievements: List<AchievementResponse>?
)
