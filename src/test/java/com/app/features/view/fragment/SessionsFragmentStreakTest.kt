/*
 * Tests the day streak by seeding listening history on the StubServer before MainActivity is
 * built, then watching which dialogs the app shows and what the server stores. listenDaysAgo posts
 * a listened session dated some days back. dialogsTitled finds the AlertDialogs still showing that
 * carry a given title, and awaitDialog waits for one. settle lets late server answers land before
 * a test asserts that something did not appear. share taps an offer's positive button and
 * completes the chooser callback, so the app sees the share as done. Every test is logged in by
 * setUp with the first-run flag cleared.
 */
package com.app.features.view.fragment

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.R
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.app.post
import com.app.logIn
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The day streak on the Sessions tab: a freeze that covers a missed day, and a lost streak saved by sharing. */
@RunWith(RobolectricTestRunner::class)
class SessionsFragmentStreakTest {
    private lateinit var server: StubServer
    private val email = "ann@example.com"

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
        server.logIn(email, "hash")
        AppPreferences.isFirstTimeInMain = false
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The date uses the device clock in the yyyy-MM-dd HH:mm:ss form the request carries. For
     * example, days = 2 gives the current time of day two days back, which leaves yesterday
     * without a session.
     */
    private fun listenDaysAgo(days: Long) = server.post(
        "session/1/listened",
        """{"email":"$email","password":"hash","date":"${LocalDateTime.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}"}"""
    )

    private fun dialogsTitled(title: String) =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing && it.findViewById<TextView>(R.id.dialog_alert_title_view)?.text == title }

    /**
     * Takes the last match, which is the most recently shown of the dialogs with that title.
     */
    private fun dialogTitled(title: String): AlertDialog? = dialogsTitled(title).lastOrNull()

    private fun awaitDialog(title: String): AlertDialog {
        waitUntil { dialogTitled(title) != null }
        return dialogTitled(title)!!
    }

    /** Lets the stand-in's answers still on their way reach the screen. */
    private fun settle() {
        // The real sleep gives answers arriving on other threads time to post. The second of
        // main-looper time then runs those posted callbacks and any delayed dialogs.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The offer's Share, and a target picked in the system's chooser. */
    private fun MainActivity.share(offer: AlertDialog) {
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not show the system chooser. Instead, the test fires the IntentSender
        // the app attached as EXTRA_CHOOSER_RESULT_INTENT_SENDER, which is how Android reports a
        // picked target back to the sender.
        val chooser = shadowOf(this).nextStartedActivity
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!.sendIntent(this, 0, null, null, null)
    }

    private fun MainActivity.openAchievementsPage() {
        findViewById<View>(R.id.footer_activity_click_view).performClick()
        // Tab 1 holds the achievements container that the tests read after calling this.
        findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
    }

    @Test
    fun aFreezeCoversAMissedDay() {
        // One freeze in stock and a listen two days ago means yesterday was missed. The freeze
        // should be spent, leaving 0, and the streak should count 1.
        server.post("user/add-freeze", """{"email":"$email","password":"hash"}""")
        listenDaysAgo(2)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        awaitDialog(activity.getString(R.string.freeze_title_used))
        assertEquals(0, server.freezes(email))
        assertEquals(1, server.dayStreak(email))
    }

    @Test
    fun aLostStreakIsSavedByAShare() {
        // Listens three and two days ago, none yesterday and no freeze: the streak is broken, so
        // the server reports 0 and the app offers to save it by sharing.
        listenDaysAgo(3)
        listenDaysAgo(2)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val offer = awaitDialog(activity.getString(R.string.STREAK_SHARE_TITLE))
        assertEquals(0, server.dayStreak(email))
        // every answer about the profile has come back by now: one offer shows
        settle()
        assertEquals(1, dialogsTitled(activity.getString(R.string.STREAK_SHARE_TITLE)).size)

        activity.share(offer)
        // A completed share restores the two listened days, so the server's streak rises to 2.
        waitUntil { server.dayStreak(email) == 2 }
        // Pausing and resuming makes the app show the server's new count, which the wait below
        // expects as "2 Day streak".
        controller.pause().resume()

        val streak = activity.findViewById<View>(R.id.sessions_fragment_root).findViewById<TextView>(R.id.day_streak_number)
        waitUntil { streak.text == "2 Day streak" }

        // the achievements page opened afterwards tells of no freeze earned
        activity.openAchievementsPage()
        waitUntil { activity.findViewById<View?>(R.id.achievement_container)?.findViewById<TextView>(R.id.sessions_streak_freeze)?.text == "x0 Streak Freeze" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Saving a streak by a share must earn no freeze, so the "freeze increased" dialog stays
        // absent even after another second of looper time.
        assertNull(dialogTitled(activity.getString(R.string.freeze_title_increased)))
    }

    @Test
    fun aCancelledOfferWaitsAWeekAndTheAchievementsPageMakesItToo() {
        listenDaysAgo(3)
        listenDaysAgo(2)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val offerTitle = first.getString(R.string.STREAK_SHARE_TITLE)
        // Cancelling the offer stores the next date it may show. The check below expects that date
        // to lie seven days ahead.
        awaitDialog(offerTitle).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val weekAhead = LocalDateTime.now().plusDays(7)
        // The date is stored only to the minute, hence the two-minute tolerance instead of
        // equality.
        val stored = LocalDateTime.parse(AppPreferences.dialogShowDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        assertTrue(Duration.between(stored, weekAhead).abs() < Duration.ofMinutes(2))

        // a second start makes no offer; once the date has passed, it does again
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val streak = activity.findViewById<View>(R.id.sessions_fragment_root).findViewById<TextView>(R.id.day_streak_number)
        waitUntil { streak.text == "0 Day streak" }
        settle()
        assertNull(dialogTitled(offerTitle))
        // A date long past lifts the wait, and pause then resume makes the app check again and
        // show the offer.
        AppPreferences.dialogShowDate = "2000-01-01 00:00"
        controller.pause().resume()
        awaitDialog(offerTitle).dismiss()

        // the achievements page offers it as well, and its Share saves the streak
        activity.openAchievementsPage()
        // The achievements page shows its own offer under the you_lost_a_streak title, and its
        // positive button shares the same way.
        activity.share(awaitDialog(activity.getString(R.string.you_lost_a_streak)))
        waitUntil { server.dayStreak(email) == 2 }
    }
}
