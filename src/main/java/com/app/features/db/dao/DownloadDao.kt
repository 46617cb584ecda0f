/*
 * Room DAO for downloaded sessions: inserts and deletes DownloadedSessionItem rows and reads them
 * back newest-id-first, with each row marked as favorite when ActivitySessionItem holds a row
 * whose sessionId equals its id.
 */
package com.app.features.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.app.features.model.DownloadedSessionItem
import com.app.features.model.SessionItem

@Dao
interface DownloadDao {
    /**
     * With IGNORE, inserting a row whose primary key already exists is skipped without an error,
     * so downloading the same session twice keeps the first row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addSessionToDownload(sessionItem: DownloadedSessionItem)

    @Delete
    fun removeSessionFromDownload(sessionItem: DownloadedSessionItem)

    /**
     * Room deletes the DownloadedSessionItem row whose primary key matches the SessionItem's field
     * of that name.
     */
    @Delete(entity = DownloadedSessionItem::class)
    fun removeSessionItemFromDownload(sessionItem: SessionItem)

    /**
     * The LEFT OUTER JOIN keeps downloads with no matching activity row; their sessionId is NULL,
     * so isFavorite becomes 0.
     */
    @Query(""
        + "SELECT DownloadedSessionItem.*, CASE WHEN ActivitySessionItem.sessionId IS NULL THEN 0 ELSE 1 END AS isFavorite "
        + "FROM DownloadedSessionItem "
        + "LEFT OUTER JOIN ActivitySessionItem ON DownloadedSessionItem.id = ActivitySessionItem.sessionId "
        + "ORDER BY id DESC")
    fun getDownloadList(): LiveData<List<DownloadedSessionItem>>
}
