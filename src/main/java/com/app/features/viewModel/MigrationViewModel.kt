/*
 * Copies legacy data kept in AppPreferences into new storage, with each step guarded by its own
 * done flag so that a finished step skips its work on later calls. The playlist, activity and
 * downloads steps each scan the full session list and pass matching sessions to an insert use
 * case. firstTimeMigration only copies first-run flags.
 */
package com.app.features.viewModel

import com.app.core.platform.BaseViewModel
import com.app.features.model.ActivitySessionItem
import com.app.features.model.DownloadedSessionItem
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.SessionItem
import com.app.features.useCase.InsertSessionInActivityUseCase
import com.app.features.useCase.InsertSessionInDownloadsUseCase
import com.app.features.useCase.InsertSessionInPlaylistUseCase
import com.app.features.util.AppPreferences
import com.app.features.util.Constants
import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException

class MigrationViewModel @Inject constructor(
    private val insertSessionInPlaylistUseCase: InsertSessionInPlaylistUseCase,
    private val insertSessionInActivityUseCase: InsertSessionInActivityUseCase,
    private val insertSessionInDownloadsUseCase: InsertSessionInDownloadsUseCase
) : BaseViewModel() {

    /**
     * Both isFirstRun and isFirstTimeInMain take the same legacy value returned by
     * getMigrationFirstTime.
     */
    fun firstTimeMigration() {
        if (!AppPreferences.isMigrationFirstDone) {
            AppPreferences.isFirstRun = AppPreferences.run {
                getMigrationFirstTime()
            }
            AppPreferences.isFirstTimeInMain = AppPreferences.run {
                getMigrationFirstTime()
            }
            AppPreferences.isMigrationFirstDone = true
        }
    }

    fun playlistMigration(allSessionsList: List<SessionItem>) {
        if (!AppPreferences.isMigrationPlaylistDone) {
            // A missing array becomes an empty string, which JSONArray rejects with a
            // JSONException, so the catch leaves ids empty and nothing is inserted.
            val migrationPlaylistArray = AppPreferences.getMigrationPlaylistArray() ?: ""
            val ids = ArrayList<String>()
            try {
                val results = JSONArray(migrationPlaylistArray)
                val count = results.length()
                if (count > 0) {
                    for (index in 0 until count) {
                        val playlistItem = results.getString(index)
                        ids.add(playlistItem)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (ids.isNotEmpty()) {
                // Positions follow the order of allSessionsList, not the saved id order. If
                // sessions 7 and 3 match in that list order, 7 gets position 0 and 3 gets position
                // 1.
                var position = -1
                allSessionsList.forEach { sessionItem ->
                    if (ids.contains(sessionItem.id?.toString())) {
                        insertSessionInPlaylistUseCase.invoke(
                            PlaylistSessionItem(
                                sessionItem,
                                ++position,
                                0
                            )
                        )
                    }
                }
            }
        }
        // Unlike the other steps, this flag is set outside the guard, so it is written on every
        // call, including calls made after the step has already run.
        AppPreferences.isMigrationPlaylistDone = true
    }

    fun activityMigration(allSessionsList: List<SessionItem>) {
        if (!AppPreferences.isMigrationActivityDone) {
            val activityIds = AppPreferences.migrationActivityIds()
            val activityDates = AppPreferences.migrationActivityDates()
            // Ids and dates are paired by index, so nothing is inserted when the two lists differ
            // in length; the done flag is still set afterwards.
            if (activityIds.isNotEmpty() && activityIds.size == activityDates.size) {
                allSessionsList.forEach { sessionItem ->
                    if (activityIds.contains(sessionItem.id?.toString())) {
                        // indexOf takes the first match, so an id listed more than once always
                        // uses its first date.
                        val dateStr =
                            activityDates[activityIds.indexOf(sessionItem.id?.toString())]
                        insertSessionInActivityUseCase.invoke(
                            try {
                                ActivitySessionItem(
                                    sessionItem,
                                    Constants.activityTimeFormat.parse(dateStr)?.time ?: 0L
                                )
                            } catch (ex: ParseException) {
                                ActivitySessionItem(sessionItem, Date().time)
                            }
                        )
                    }
                }
            }
            AppPreferences.isMigrationActivityDone = true
        }
    }

    fun downloadsMigration(allSessionsList: List<SessionItem>) {
        if (!AppPreferences.isMigrationDownloadsDone) {
            allSessionsList.forEach { sessionItem ->
                if (AppPreferences.getIsFileDownloaded(sessionItem.id ?: -1)) {
                    insertSessionInDownloadsUseCase.invoke(
                        DownloadedSessionItem(
                            sessionItem
                        )
                    )
                }
            }
            AppPreferences.isMigrationDownloadsDone = true
        }
    }

}
