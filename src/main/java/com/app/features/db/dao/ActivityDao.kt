/*
 * Room DAO for ActivitySessionItem rows: inserts and deletes single rows, and exposes every row
 * ordered by ascending sessionId as LiveData that Room re-emits when the table changes.
 */
package com.app.features.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.app.features.model.ActivitySessionItem

@Dao
interface ActivityDao {
    @Insert
    fun addSessionToActivity(activitySessionItem: ActivitySessionItem)

    @Delete
    fun removeSessionFromActivity(activitySessionItem: ActivitySessionItem)

    @Query("SELECT * FROM ActivitySessionItem ORDER BY sessionId ASC")
    fun getActivityList(): LiveData<List<ActivitySessionItem>>
}
