/*
 * Room DAO for the user's achievement counters, read as a single UserAchievementActivity row.
 * addSession and addSeconds read the current total, add the increment and write the sum back.
 * Every UPDATE here has no WHERE clause, so it sets the column on all rows of the table.
 */
package com.app.features.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.app.features.useCase.UserAchievementActivity

@Dao
interface UserAchievementActivityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUserAchievementActivity(userAchievementActivity: UserAchievementActivity)

    @Delete
    fun removeUserAchievementActivity(userAchievementActivity: UserAchievementActivity)

    @Query("SELECT * FROM UserAchievementActivity LIMIT 1")
    fun getUserAchievementActivity(): LiveData<UserAchievementActivity>

    /**
     * Example: with sessionsComplete at 3, addSession(1) reads 3 and writes 4.
     */
    fun addSession(session: Int) {
        val newSum = getSessions() + session
        updateSessions(newSum)
    }

    @Query("UPDATE UserAchievementActivity SET sessionsComplete = :sessionsNumber")
    fun updateSessions(sessionsNumber: Int)

    @Query("SELECT sessionsComplete FROM UserAchievementActivity LIMIT 1")
    fun getSessions(): Int

    /**
     * Example: with secondsComplete at 600, addSeconds(120) reads 600 and writes 720.
     */
    fun addSeconds(seconds: Int) {
        val newSum = getSeconds() + seconds
        updateSeconds(newSum)
    }

    @Query("UPDATE UserAchievementActivity SET secondsComplete = :seconds")
    fun updateSeconds(seconds: Int)

    @Query("SELECT secondsComplete FROM UserAchievementActivity LIMIT 1")
    fun getSeconds(): Int

    /**
     * The UPDATE sets dayStreak on every row of the table.
     */
    @Query("WITH UpdateDayStreakHelper as(SELECT * FROM UserAchievementActivity LIMIT 1) UPDATE UserAchievementActivity SET dayStreak = :dayStreak")
    fun updateDayStreak(dayStreak: Int)

    @Query("UPDATE UserAchievementActivity SET freezeStreakNumber = :num")
    fun updateFreezeStreakNum(num: Int)
}
