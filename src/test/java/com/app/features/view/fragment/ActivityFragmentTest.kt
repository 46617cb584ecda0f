/*
 * Checks the history on MainActivity's Profile tab: a played session appears there and can be
 * shared or replayed, entries are listed newest first, and a locked entry leads to payment.
 * Entries are made either by playing from the home list or by calling PlaylistViewModel directly.
 * firstHistoryRow opens the tab and waits for the first row to bind, so it also serves to wait for
 * an entry to show.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.currentFragment
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.features.viewModel.PlaylistViewModel
import com.app.features.viewModel.SessionsViewModel
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.app.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ActivityFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        System.setProperty("robolectric.bindRealServices", "true")
        resetDatabase()
        server = startServer()
        AppPreferences.isFirstTimeInMain = false
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("robolectric.bindRealServices")
    }

    private fun sessionsOf(activity: MainActivity): RecyclerView {
        val sessions = activity.findViewById<RecyclerView>(R.id.homeSessionsRecycleView)
        // Waits until the home list holds exactly six rows before any row is looked up; any other
        // count makes the wait time out.
        waitUntil { (sessions.adapter?.itemCount ?: 0) == 6 }
        return sessions
    }

    /** The first row of the history, once the Profile tab shows it. */
    private fun firstHistoryRow(activity: MainActivity): View {
        activity.findViewById<View>(R.id.footer_activity_click_view).performClick()
        val history = activity.findViewById<RecyclerView>(R.id.activity_list)
        waitUntil { history.findViewHolderForAdapterPosition(0) != null }
        return history.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun aPlayedSessionIsInTheHistoryToShareAndReplay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        sessionsOf(activity).row("Deep Relaxation").findViewById<View>(R.id.item_play).performClick()
        // runCatching turns a throwing read of playSessionService into false, so the wait ends
        // once the player has its service.
        waitUntil { (activity.currentFragment() as? PlayerFragment)?.let { runCatching { it.playSessionService }.isSuccess } == true }
        activity.onBackPressed()
        waitUntil { activity.currentFragment() is DashboardFragment }

        val row = firstHistoryRow(activity)
        assertEquals("Deep Relaxation", row.findViewById<TextView>(R.id.item_activity_name).text)

        row.findViewById<View>(R.id.item_activity_share).performClick()
        // The started activity is a chooser, and the share itself is the intent carried inside it.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Listening to Deep Relaxation"))

        row.findViewById<View>(R.id.item_activity_name).performClick()
        waitUntil { activity.currentFragment() is PlayerFragment }
        val player = activity.currentFragment()!!
        // Replaying opens the player with a playlist of just that one session.
        assertEquals("Deep Relaxation", PlayerFragmentArgs.fromBundle(player.requireArguments()).playlist.single().audioFileName)
    }

    @Test
    fun theNewestFirstAndALockedOneLeadsToPayment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A provider scoped to the activity, built with its factory, gives the same ViewModel
        // instances its fragments use. sessionsOf has already waited for the list to load.
        val catalogue = sessionsOf(activity).let { ViewModelProvider(activity, activity.viewModelFactory) }
        val sessions = catalogue[SessionsViewModel::class.java].sessionsList.value!!
        val history = catalogue[PlaylistViewModel::class.java]
        // Inserts a free session other than id 1 first, then a locked one, each with the value
        // 100. Waiting for the first row in between keeps the two inserts in that order.
        history.insertSessionInActivity(sessions.first { it.free == true && it.id != 1 }, 100)
        firstHistoryRow(activity)
        history.insertSessionInActivity(sessions.first { it.free == false }, 100)
        waitUntil { activity.findViewById<RecyclerView>(R.id.activity_list).adapter!!.itemCount == 2 }

        val row = firstHistoryRow(activity)
        // The locked session was added last and is shown first. Tapping it shows a toast and
        // navigates to the payment page instead of playing.
        assertEquals("Letting Go of Stress", row.findViewById<TextView>(R.id.item_activity_name).text)
        row.findViewById<View>(R.id.item_activity_name).performClick()

        assertEquals("Session is locked.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.paymentPage, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
