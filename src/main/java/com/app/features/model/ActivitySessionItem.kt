package com.app.features.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One listening of a session: when it was played and, if known, how much of it was heard.
 */
@Entity
data class ActivitySessionItem(
    val sessionItem: SessionItem,
    val timePlayed: Long,
    val percentListened: Int? = null
) {
    /**
     * 0 until stored; the database then assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
