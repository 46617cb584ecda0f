/*
 * Account snapshot holding listening totals, current and best day streaks, freeze usage,
 * subscription end and earned achievements.
 */
package com.app.features.model

data class  User(
    val id: Int,
    val email: String,
    val seconds_listened: Int,
    val max_day_streak: Int,
    val day_streak: Int,
    val subscriptionEndDate: String,
    val sessions_listened_count: Int,
    val freeze_num: Int,
    val freeze_last_date: String?,
    val achievement_ids: List<AchievementResponse>?,
    val dayStreakCanBeSavedWithShare: Boolean
)
