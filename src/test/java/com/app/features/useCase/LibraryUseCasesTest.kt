/*
 * Exercises the session-library use cases against a Robolectric-backed database that setUp empties
 * before each test. The first test records two listening-history entries and two downloads through
 * one SessionsRepository.Database, removes one download, and reads both lists back. The second
 * writes an achievements row, then updates its sessions and day-streak fields through
 * SessionRepository.Database. Each read goes through result(...).right() and then await, whose
 * predicate names the size or value the data must reach before the assertion runs.
 */
package com.app.features.useCase

import com.app.await
import com.app.core.interactor.UseCase
import com.app.features.model.ActivitySessionItem
import com.app.features.model.DownloadedSessionItem
import com.app.features.model.SessionItem
import com.app.features.repository.SessionRepository
import com.app.features.repository.SessionsRepository
import com.app.resetDatabase
import com.app.result
import com.app.right
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryUseCasesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetDatabase()

    @Test
    fun historyAndDownloadsAreKeptAndRemoved() {
        val repository = SessionsRepository.Database(context)
        val calm = SessionItem(id = 2, audioFileName = "Calm", free = true, duration = 60f)
        val sleep = SessionItem(id = 3, audioFileName = "Sleep", free = true, duration = 90f)
        // The third argument comes back as percentListened in the history check below: 95 for calm
        // and 40 for sleep.
        InsertSessionInActivityUseCase(repository).result(ActivitySessionItem(calm, 1_000L, 95))
        InsertSessionInActivityUseCase(repository).result(ActivitySessionItem(sleep, 2_000L, 40))
        InsertSessionInDownloadsUseCase(repository).result(DownloadedSessionItem(calm))
        InsertSessionInDownloadsUseCase(repository).result(DownloadedSessionItem(sleep))

        // Only calm leaves the downloads, and its history entry must survive, which is why the
        // history read still waits for two entries.
        DeleteSessionItemFromDownloadsUseCase(repository).result(calm)

        val history = GetActivityUseCase(repository).result(UseCase.None()).right().await { it.size == 2 }
        // The history is compared as a set, so the order in which the query returns the entries
        // does not matter.
        assertEquals(setOf(calm to 95, sleep to 40), history.map { it.sessionItem to it.percentListened }.toSet())
        val downloads = GetDownloadsUseCase(repository).result(UseCase.None()).right().await { it.size == 1 }
        assertEquals(sleep, downloads.single().session)
    }

    @Test
    fun theAchievementsRowIsUpdated() {
        val repository = SessionRepository.Database(context)
        // The seconds value 600 and the freeze count 1 set here must survive the two updates that
        // follow, which change only the sessions and day-streak fields.
        AddUserAchievementActivityUseCase(repository).result(UserAchievementActivity(3, 2, 600, 1))
        UpdateUserAchievementSessionsUseCase(repository).result(4)
        UpdateUserAchievementDayStreakUseCase(repository).result(3)

        // Waiting for sessions == 4 shows that the sessions update has landed. The day-streak
        // check relies on the earlier day-streak update having landed by then too.
        val row = GetUserAchievementActivityUseCase(repository).result(UseCase.None()).right().await { it.sessions == 4 }
        assertEquals(listOf(4, 3, 600, 1), listOf(row.sessions, row.dayStreak, row.seconds, row.numStreakFreeze))
    }
}
