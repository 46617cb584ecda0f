/*
 * Reads the stored migration activity ids string and splits it into entries; a null or blank value
 * gives an empty list, and text without the separator gives a one-entry list.
 */
package com.app.features.util

internal object AppPreferencesMigrationActivityIdsClosure : () -> List<String> {
    override fun invoke(): List<String> {
        val preferences = AppPreferences.dataPreferences
        val migrationActivityIds = preferences.getString(
            Constants.PREF_MIGRATION_ACTIVITY_IDS.first,
            Constants.PREF_MIGRATION_ACTIVITY_IDS.second
        )
        // Stored entries are joined with "#%&"
        return if (migrationActivityIds.isNullOrBlank())
            ArrayList()
        else
            migrationActivityIds.split("#%&")
    }
}
