/*
 * Holds the schema upgrades Room applies in order when it opens an older database. Each migration
 * runs its SQL statements in sequence. On failure it prints the stack trace and rethrows, so the
 * error still reaches Room and the open fails.
 */
package com.app.features.db

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object ManualMigrations {

    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE `SessionItem` ADD COLUMN `sessionInfo` TEXT DEFAULT NULL")

                database.execSQL("CREATE TABLE IF NOT EXISTS `UserAchievementActivity` (`sessions` INTEGER NOT NULL, `dayStreak` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            } catch (e: SQLiteException) {
                e.printStackTrace()
                throw e
            }
        }
    }

    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE `ActivitySessionItem` ADD COLUMN `percentListened` INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE `UserAchievementActivity` ADD COLUMN `numStreakFreeze` INTEGER DEFAULT NULL")
            } catch (e: SQLiteException) {
                e.printStackTrace()
                throw e
            }
        }
    }

    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistItem` (`name` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Seeds one playlist with id 3 so that existing playlist entries have a row to
                // point at.
                database.execSQL("INSERT INTO `PlaylistItem` (`name`, `id`) VALUES ('Playlist', 3)")
                // A NOT NULL column needs a default for existing rows. The next statement then
                // sets every row's playlistId to 3, the seeded playlist.
                database.execSQL("ALTER TABLE `PlaylistSessionItem` ADD COLUMN `playlistId` INTEGER NOT NULL DEFAULT -1")
                database.execSQL("UPDATE `PlaylistSessionItem` SET `playlistId` = 3")
            } catch (e: SQLiteException) {
                e.printStackTrace()
                Log.e("migration error", Log.getStackTraceString(e))
                throw e
            }catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

}
