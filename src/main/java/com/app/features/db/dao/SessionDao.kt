/*
 * Room DAO that stores a batch of SessionItem rows and exposes all of them as LiveData.
 */
package com.app.features.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.app.features.model.SessionItem

@Dao
interface SessionDao {
    /**
     * REPLACE overwrites any existing row with the same primary key, so refetched sessions refresh
     * stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSessionsToDB(sessionItem: List<SessionItem>)

    @Query("select * from SessionItem")
    fun getSessionListFromDB(): LiveData<List<SessionItem>>
}
