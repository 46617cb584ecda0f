/*
 * Reads the stored migration activity dates string and splits it into entries; a null or blank
 * value gives an empty list, and text without the separator gives a one-entry list.
 */
package com.app.features.util

internal object AppPreferencesMigrationActivityDatesClosure : () -> List<String> {
    override fun invoke(): List<String> {
        val preferences = AppPreferences.dataPreferences
        val migrationActivityDates = preferences.getString(
            Constants.PREF_MIGRATION_ACTIVITY_DATES.first,
            Constants.PREF_MIGRATION_ACTIVITY_DATES.second
        )
        // Stored entries are joined with "#%&"
        return if (migrationActivityDates.isNullOrBlank())
            ArrayList()
        else
            migrationActivityDates.split("#%&")
    }
}
