/*
 * Plays sessions through the player screen and checks what the app records about them. This covers
 * the server's listen counts and seconds, the local achievement and history rows, the offline
 * queue in AppPreferences, the repeat and queue controls, and the chosen background video. Setup
 * makes Robolectric bind the real playback service, clears the database, starts the server and
 * logs a user in. startMain waits for the list's six rows, and tapPlay opens the player for one
 * row. hear pumps the main looper until the service reports playback, then moves the clock on.
 * Tests read playback through the fragment's playSessionService and its ExoPlayer.
 */
package com.app.features.view.fragment

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.await
import com.app.currentFragment
import com.app.features.db.AppDatabase
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.google.android.exoplayer2.Player
import com.app.logIn
import com.app.sessionRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerFragmentTest {
    private lateinit var server: StubServer
    private val email = "ann@example.com"

    @Before
    fun setUp() {
        // Robolectric creates and binds the app's own PlaySessionService instead of handing back no binder.
        System.setProperty("robolectric.bindRealServices", "true")
        resetDatabase()
        server = startServer()
        server.logIn(email, "hash")
        AppPreferences.isFirstTimeInMain = false
    }

    @After
    fun tearDown() = server.stop()

    private fun startMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Six rows means the session list has loaded, so rows can be found by name.
        waitUntil { (activity.findViewById<RecyclerView>(R.id.homeSessionsRecycleView).adapter?.itemCount ?: 0) == 6 }
        return activity
    }

    private fun MainActivity.tapPlay(name: String) = sessionRow(name).findViewById<View>(R.id.item_play).performClick()

    private fun MainActivity.player() = currentFragment() as PlayerFragment

    /**
     * Before the service is bound the lateinit field is unset; that case counts as not playing
     * instead of throwing.
     */
    private fun PlayerFragment.isPlaying() =
        try { playSessionService.isPlaying() } catch (e: UninitializedPropertyAccessException) { false }

    /**
     * Robolectric's audio output takes a whole file at once: the main looper is run a task at a
     * time until the player plays, then the clock is moved on as long as a listener would hear it.
     */
    private fun MainActivity.hear(seconds: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        // A ten-second wall-clock limit, so a player that never starts fails with "not playing"
        // instead of hanging the test.
        val end = System.currentTimeMillis() + 10_000
        while ((currentFragment() as? PlayerFragment)?.isPlaying() != true) {
            check(System.currentTimeMillis() < end) { "not playing" }
            // When no task is due, the clock is nudged 1 ms and real time passes, so delayed tasks
            // and background threads can move on.
            if (looper.isIdle) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(1))
                Thread.sleep(1)
            } else looper.runOneTask()
        }
        // hear(2) moves the clock two seconds, enough for a two-second session to finish; hear(0)
        // only waits for playback to begin.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
    }

    @Test
    fun aSessionHeardToTheEndIsCountedAndBackReportsTheTimeAndHistory() {
        val activity = startMain()
        val database = AppDatabase.getDatabase(activity)
        activity.tapPlay("Deep Relaxation")
        activity.hear(2)
        // The service was put in the foreground with a notification titled with the session name.
        val notification = shadowOf(activity.player().playSessionService).lastForegroundNotification.extras
        assertEquals("Deep Relaxation", notification.getCharSequence(Notification.EXTRA_TITLE).toString())

        // A session heard to its end is reported to the server as one listen and a one-day streak.
        waitUntil { server.listenedCount(email) == 1 }
        assertEquals(1, server.dayStreak(email))
        // await blocks until the observed value matches, here one session and a streak of one.
        database.UserAchievementActivityDao().getUserAchievementActivity().await { it.sessions == 1 && it.dayStreak == 1 }

        activity.findViewById<View>(R.id.toolbar_main_share).performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Listening to Deep Relaxation in the"))

        // Total play time is read before going back, and the server must later receive exactly
        // this number of seconds.
        val heard = activity.player().playSessionService.getTotalPlayTime()
        assertTrue(heard >= 2)
        activity.onBackPressed()
        waitUntil { activity.currentFragment() is DashboardFragment && server.seconds(email) == heard }
        val history = database.ActivityDao().getActivityList().await { it.isNotEmpty() }
        // Session 2, Deep Relaxation, is stored as 100 percent listened.
        assertEquals(listOf(2 to 100), history.map { it.sessionItem.id to it.percentListened })
    }

    @Test
    fun aSessionLeftHalfWayKeepsItsTruePercentInTheHistory() {
        val activity = startMain()
        activity.tapPlay("Deep Relaxation")
        activity.hear(0)
        val controls = activity.player().viewBinding.playerControls
        controls.playerControlBtn.performClick()
        // the thumb taken to the middle of the seek bar: one of the session's two seconds
        val bar = controls.playerSeekBar
        // DOWN at 0 ms and UP at 20 ms, both at the bar's centre, put the thumb at half its range.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            bar.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, bar.width / 2f, bar.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.onBackPressed()
        val history = AppDatabase.getDatabase(activity).ActivityDao().getActivityList().await { it.isNotEmpty() }
        // One of two seconds gives 50 percent for session 2.
        assertEquals(listOf(2 to 50), history.map { it.sessionItem.id to it.percentListened })
    }

    @Test
    fun theQueueSkipsALockedSessionPlaysEachFromItsSourceAndStepsBackAndForth() {
        val activity = startMain()
        val sessions = AppDatabase.getDatabase(activity).SessionDao().getSessionListFromDB().await { it.size == 6 }
        // The queue is session ids 4, 1 and 3, in that order, taken from the database list.
        activity.findNavController(R.id.nav_host_fragment).navigate(
            DashboardFragmentDirections.actionPlayerFragment(listOf(4, 1, 3).map { id -> sessions.first { it.id == id } }.toTypedArray()))
        activity.hear(0)
        val controls = activity.player().viewBinding.playerControls
        val source = { activity.player().playSessionService.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString() }

        // Session 4 is locked for this user, so it is dropped with a toast. Playback begins at
        // Welcome, which plays from the app's raw intro resource.
        assertEquals("Session skipped. Not unlocked.", ShadowToast.getTextOfLatestToast())
        assertEquals("Welcome" to "android.resource://${activity.packageName}/raw/intro", controls.playerTitle.text.toString() to source())
        controls.playerNextBtn.performClick()
        // Restful Sleep streams from the server's files path, named by its id, 3.wav.
        assertEquals("Restful Sleep" to "${server.url()}files/audio/3.wav", controls.playerTitle.text.toString() to source())
        controls.playerPrevBtn.performClick()
        assertEquals("Welcome", controls.playerTitle.text.toString())
    }

    @Test
    fun theRepeatButtonPlaysTheSessionTwiceMore() {
        val activity = startMain()
        activity.tapPlay("Deep Relaxation")
        activity.hear(0)
        val controls = activity.player().viewBinding.playerControls
        var plays = 0
        activity.player().playSessionService.exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) { if (state == Player.STATE_ENDED) plays++ }
        })

        controls.playerRepeatBtn.performClick()
        assertEquals("2x", controls.playerRepeatCounter.text.toString())
        // Each pass ends in STATE_ENDED, counted by the listener above; isPlaylistComplete turns
        // true once the repeats are used up.
        waitUntil { activity.player().playSessionService.isPlaylistComplete }
        // One press sets two repeats, shown as 2x, so the session ends three times: one play plus
        // two repeats.
        assertEquals(3, plays)
        assertEquals("1x", controls.playerRepeatCounter.text.toString())
    }

    @Test
    fun withoutNetworkTheListenAndTimeAreKeptAndSentOnTheNextStart() {
        val activity = startMain()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // With no active network the app treats itself as offline; the old value is kept so it can
        // be restored.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.tapPlay("Deep Relaxation")
        activity.hear(2)
        // While offline, the listen is queued in AppPreferences by session id instead of being
        // sent.
        waitUntil { AppPreferences.offlineSessionsIds.map { it.id } == listOf(2) }
        val heard = activity.player().playSessionService.getTotalPlayTime()
        activity.onBackPressed()
        waitUntil { AppPreferences.offlineSeconds == heard }
        // Nothing reached the server while offline.
        assertEquals(0, server.listenedCount(email))

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // A fresh MainActivity start with the network back sends the queued listen and seconds;
        // after that both queued values are cleared.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { server.listenedCount(email) == 1 && server.seconds(email) == heard }
        waitUntil { AppPreferences.offlineSessionsIds.isEmpty() && AppPreferences.offlineSeconds == 0 }
    }

    @Test
    fun aSwipeChangesTheBackgroundVideoAndItIsRemembered() {
        val activity = startMain()
        val water2 = "android.resource://${activity.packageName}/${R.raw.water2}"
        activity.tapPlay("Deep Relaxation")
        activity.hear(0)
        // The player gets half a second of main-looper time before the swipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val background = activity.player().viewBinding.playerBackgroundView
        // A leftward swipe from x 600 through 400 to 100 at y 300, with events 20 ms apart.
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 100f).forEachIndexed { i, (action, x) ->
            background.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, x, 300f, 0))
        }
        // Background index 1 is stored, and the view now plays water2.
        assertEquals(1, AppPreferences.playerBackground)
        assertEquals(water2, shadowOf(activity.player().viewBinding.playerBackground).videoURIString)

        activity.onBackPressed()
        waitUntil { activity.currentFragment() is DashboardFragment }
        activity.tapPlay("Welcome")
        activity.hear(0)
        // The stored choice is applied when another session's player opens.
        assertEquals(water2, shadowOf(activity.player().viewBinding.playerBackground).videoURIString)
    }
}
