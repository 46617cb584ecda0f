/*
 * Declares the app's Room database over six entity tables at schema version 4 and hands out one
 * shared instance. Callers get DAOs from the instance that getDatabase returns. That method builds
 * the database once with the manual migrations, so databases at versions 1 to 3 upgrade step by
 * step.
 */
package com.app.features.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.app.features.db.dao.ActivityDao
import com.app.features.db.dao.DownloadDao
import com.app.features.db.dao.PlaylistDao
import com.app.features.db.dao.PlaylistLiteDao
import com.app.features.db.dao.SessionDao
import com.app.features.db.dao.UserAchievementActivityDao
import com.app.features.model.ActivitySessionItem
import com.app.features.model.DownloadedSessionItem as DownloadItem
import com.app.features.model.PlaylistItem
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.SessionItem
import com.app.features.useCase.UserAchievementActivity

@Database(entities = [SessionItem::class,
                      ActivitySessionItem::class,
                      UserAchievementActivity::class,
                      DownloadItem::class,
                      PlaylistItem::class,
                      PlaylistSessionItem::class], version = 4)
@TypeConverters(value = [DataConverter::class])
abstract class AppDatabase : RoomDatabase() {
    abstract fun PlaylistDao(): PlaylistDao
    abstract fun ActivityDao(): ActivityDao
    abstract fun DownloadDao(): DownloadDao
    abstract fun SessionDao(): SessionDao
    abstract fun PlaylistListDao(): PlaylistLiteDao
    abstract fun UserAchievementActivityDao(): UserAchievementActivityDao

    companion object {
        /**
         * Volatile, so a write made inside the lock is visible to threads that read the field
         * without taking it.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {

            return INSTANCE ?: synchronized(this) {
                // This is checked again under the lock because another thread may have built the
                // instance between the unlocked read and entering synchronized. It returns from
                // getDatabase directly.
                INSTANCE?.let { return it }
                // Uses the application context so the long-lived singleton does not hold on to the
                // caller's context.
                val instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "harmony-database")
                    .addMigrations(ManualMigrations.MIGRATION_1_2, ManualMigrations.MIGRATION_2_3, ManualMigrations.MIGRATION_3_4)
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
