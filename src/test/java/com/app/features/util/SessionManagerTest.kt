/*
 * Checks the download flow of SessionManager through the rows on MainActivity's dashboard, with a
 * stub server started fresh for each test. Each test starts the activity through startMain, taps a
 * row's action button, and then watches three things: the file under filesDir named by the session
 * id, the AppPreferences downloaded flag and the downloads table. The first test downloads a
 * session, plays it from the local file and removes the download through a confirmation dialog.
 * The second stops the server before the tap and expects a failure toast, with no file or flag
 * left behind.
 */
package com.app.features.util

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.app.R
import com.app.await
import com.app.currentFragment
import com.app.features.db.AppDatabase
import com.app.features.view.activity.MainActivity
import com.app.features.view.fragment.DashboardFragment
import com.app.features.view.fragment.DashboardFragmentDirections
import com.app.features.view.fragment.PlayerFragment
import com.app.features.view.fragment.SearchFragment
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.app.sessionRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Robolectric creates and binds the app's own PlaySessionService instead of handing back no binder.
        System.setProperty("robolectric.bindRealServices", "true")
        resetDatabase()
        server = startServer()
        AppPreferences.isFirstTimeInMain = false
        // One JVM runs all tests: the list screens of earlier tests' activities (never destroyed) still listen.
        (SessionManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(SessionManager) as MutableList<*>).clear()
    }

    @After
    fun tearDown() = server.stop()

    private fun startMain(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The row is looked up before the pause and resume cycle, so the list must already show
        // this session when the activity is first set up.
        controller.get().sessionRow("Deep Relaxation")
        // the user switches to another app and back
        controller.pause().stop().start().resume()
        // Idling the main looper for a second lets the work posted during resume run before the
        // activity is handed to the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return controller.get()
    }

    @Test
    fun aDownloadedSessionPlaysFromItsFileAndCanBeRemoved() {
        val activity = startMain()
        // The file name 2 is the id of Deep Relaxation. The same id is checked in the downloads
        // table and in the preferences.
        val file = File(activity.filesDir, "2")
        // The download list is read once and awaited twice below, so the same observable must
        // reflect first the insert and then the removal.
        val downloads = AppDatabase.getDatabase(activity).DownloadDao().getDownloadList()

        activity.sessionRow("Deep Relaxation").findViewById<View>(R.id.item_session_action_type).performClick()
        waitUntil { file.exists() && AppPreferences.getIsFileDownloaded(2) }
        assertEquals(listOf(2), downloads.await { it.isNotEmpty() }.map { it.session.id })
        activity.sessionRow("Deep Relaxation").findViewById<View>(R.id.item_play).performClick()
        // This is a lambda because the current fragment may not be a PlayerFragment yet, or its
        // player may not be ready. runCatching turns those failures into null while waiting.
        val playing = { (activity.currentFragment() as PlayerFragment).playSessionService.exoPlayer.currentMediaItem }
        waitUntil { runCatching(playing).getOrNull() != null }
        // The media item's URI must be the local file, which shows that playback uses the download
        // rather than the server.
        assertEquals(Uri.fromFile(file), playing()!!.localConfiguration!!.uri)
        activity.onBackPressed()
        waitUntil { activity.currentFragment() is DashboardFragment }

        // Tapping the action button of a session that is already downloaded opens a dialog, and
        // its positive button confirms the removal.
        activity.sessionRow("Deep Relaxation").findViewById<View>(R.id.item_session_action_type).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs the removal posted by the dialog before the file and the flag are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.exists())
        assertFalse(AppPreferences.getIsFileDownloaded(2))
        downloads.await { it.isEmpty() }
    }

    @Test
    fun aFailedDownloadIsToldAndLeavesNothing() {
        val activity = startMain()
        // The tap below happens only after a trip to search and back, on a dashboard that has been
        // re-entered.
        activity.findNavController(R.id.nav_host_fragment).navigate(DashboardFragmentDirections.actionSearchFragment())
        waitUntil { activity.currentFragment() is SearchFragment }
        activity.onBackPressed()
        waitUntil { activity.currentFragment() is DashboardFragment }
        // With the server stopped, the download request cannot connect, and that failure must
        // produce the toast.
        server.stop()

        activity.sessionRow("Deep Relaxation").findViewById<View>(R.id.item_session_action_type).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to download Deep Relaxation" }
        assertFalse(File(activity.filesDir, "2").exists())
        assertFalse(AppPreferences.getIsFileDownloaded(2))
    }
}
