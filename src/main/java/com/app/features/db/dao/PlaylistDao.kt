/*
 * Room DAO for playlists, where playlist membership is stored as PlaylistSessionItem rows tagged
 * with a playlistId. Playlists are not a separate table here: getPlaylists derives them by
 * grouping those rows, and getMaxId reports the largest playlistId in use. Each query returns
 * LiveData, so observers see new results after inserts, updates or deletes on the table.
 */
package com.app.features.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.app.features.model.PlaylistSessionItem
import com.app.features.model.PlaylistSessionItemList

@Dao
interface PlaylistDao {
    /**
     * Returns the new rowid; with IGNORE, Room returns -1 when a conflicting row is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addSessionToPlaylist(playlistSessionItem: PlaylistSessionItem): Long

    @Delete
    fun removeSessionFromPlaylist(playlistSessionItem: PlaylistSessionItem)

    @Update
    fun updateSessionInPlaylist(playlistSessionItem: PlaylistSessionItem)

    /**
     * One result row per distinct playlistId; trackCount is that playlist's number of rows, so a
     * playlist with no rows does not appear here.
     */
    @Query(
        "SELECT playlistId as uid, playlistTitle as title, COUNT(playlistId) as trackCount FROM PlaylistSessionItem GROUP BY playlistId"
    )
    fun getPlaylists(): LiveData<List<PlaylistSessionItemList>>

    /**
     * With a LEFT JOIN, every session in the playlist is returned; isFavorite is 1 when the session
     * also has an ActivitySessionItem row and 0 otherwise.
     */
    @Query(""
        + "SELECT PlaylistSessionItem.*, CASE WHEN ActivitySessionItem.sessionId IS NULL THEN 0 ELSE 1 END AS isFavorite "
        + "FROM PlaylistSessionItem "
        + "LEFT JOIN ActivitySessionItem ON PlaylistSessionItem.id = ActivitySessionItem.sessionId "
        + "WHERE playlistId = :id "
        + "ORDER BY playlistSessionId DESC")
    fun getPlaylistSessionsById(id: Int): LiveData<List<PlaylistSessionItem>>

    /**
     * On an empty table MAX gives NULL and IFNULL turns it into 0; the single value arrives
     * wrapped in a one-element list.
     */
    @Query("SELECT IFNULL(MAX(playlistId), 0) FROM PlaylistSessionItem")
    fun getMaxId(): LiveData<List<Int>>
}
