/*
 * Room DAO that inserts, deletes and updates PlaylistItem rows, with deletes and updates matched
 * by primary key.
 */
package com.app.features.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

import com.app.features.model.PlaylistItem

@Dao
interface PlaylistLiteDao {
    @Insert
    fun createEmptyPlaylist(playlist: PlaylistItem)

    @Delete(entity = PlaylistItem::class)
    fun deletePlaylist(playlist: PlaylistItem)

    @Update(entity = PlaylistItem::class)
    fun renamePlaylist(playlist: PlaylistItem)
}
