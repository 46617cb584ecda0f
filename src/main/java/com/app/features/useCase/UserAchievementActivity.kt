/*
 * Holds session, day-streak, seconds and optional streak-freeze counts for a user.
 */
package com.app.features.useCase

data class UserAchievementActivity(
    var sessions: Int,
    var dayStreak: Int,
    var seconds: Int,
    var numStreakFreeze: Int?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var id = 1
}
