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

    private fun listenDaysAgo(days: Long) = server.post(
        "session/1/listened",
        """{"email":"$email","password":"hash","date":"${LocalDateTime.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}"}"""
    )

    private fun dialogTitled(title: String): AlertDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.dialog_alert_title_view)?.text == title }

    @Test
    fun aFreezeCoversAMissedDay() {
        server.post("user/add-freeze", """{"email":"$email","password":"hash"}""")
        listenDaysAgo(2)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        waitUntil { dialogTitled(activity.getString(R.string.freeze_title_used)) != null }
        assertEquals(0, server.freezes(email))
        assertEquals(1, server.dayStreak(email))
    }

    @Test
    fun aLostStreakIsSavedByAShare() {
        listenDaysAgo(3)
        listenDaysAgo(2)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        lateinit var offer: AlertDialog
        waitUntil { dialogTitled(activity.getString(R.string.STREAK_SHARE_TITLE))?.also { offer = it } != null }
        assertEquals(0, server.dayStreak(email))
        // every answer about the profile has come back by now: one offer shows
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<TextView>(R.id.dialog_alert_title_view)?.text == offer.findViewById<TextView>(R.id.dialog_alert_title_view)!!.text })

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!.sendIntent(activity, 0, null, null, null)
        waitUntil { server.dayStreak(email) == 2 }
        controller.pause().resume()

        val streak = activity.findViewById<View>(R.id.sessions_fragment_root).findViewById<TextView>(R.id.day_streak_number)
        waitUntil { streak.text == "2 Day streak" }

        // the achievements page opened afterwards tells of no freeze earned
        activity.findViewById<View>(R.id.footer_activity_click_view).performClick()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        waitUntil { activity.findViewById<View?>(R.id.achievement_container)?.findViewById<TextView>(R.id.sessions_streak_freeze)?.text == "x0 Streak Freeze" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<TextView>(R.id.dialog_alert_title_view)?.text == activity.getString(R.string.freeze_title_increased) })
    }

    @Test
    fun aCancelledOfferWaitsAWeekAndTheAchievementsPageMakesItToo() {
        listenDaysAgo(3)
        listenDaysAgo(2)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { dialogTitled(first.getString(R.string.STREAK_SHARE_TITLE)) != null }
        dialogTitled(first.getString(R.string.STREAK_SHARE_TITLE))!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val weekAhead = LocalDateTime.now().plusDays(7)
        val stored = LocalDateTime.parse(AppPreferences.dialogShowDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        assertTrue(Duration.between(stored, weekAhead).abs() < Duration.ofMinutes(2))

        // a second start makes no offer; once the date has passed, it does again
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val streak = activity.findViewById<View>(R.id.sessions_fragment_root).findViewById<TextView>(R.id.day_streak_number)
        waitUntil { streak.text == "0 Day streak" }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(dialogTitled(activity.getString(R.string.STREAK_SHARE_TITLE)))
        AppPreferences.dialogShowDate = "2000-01-01 00:00"
        controller.pause().resume()
        waitUntil { dialogTitled(activity.getString(R.string.STREAK_SHARE_TITLE)) != null }
        dialogTitled(activity.getString(R.string.STREAK_SHARE_TITLE))!!.dismiss()

        // the achievements page offers it as well, and its Share saves the streak
        activity.findViewById<View>(R.id.footer_activity_click_view).performClick()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        lateinit var offer: AlertDialog
        waitUntil { dialogTitled(activity.getString(R.string.you_lost_a_streak))?.also { offer = it } != null }
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!.sendIntent(activity, 0, null, null, null)
        waitUntil { server.dayStreak(email) == 2 }
    }
}
