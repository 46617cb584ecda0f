/*
 * Checks the achievements page of MainActivity's Profile tab against listens recorded on a
 * StubServer. It covers the unlocked first achievement, the day streak and its time left, a redraw
 * after rotation and a streak freeze earned by sharing. Each test logs in on the server, posts
 * listens through listen, then builds the activity and opens the page with openAchievements, which
 * also waits for the group list to bind its first row. Deeper pages are reached by clicking rows
 * and polling the current fragment.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.currentFragment
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.google.android.material.tabs.TabLayout
import com.app.post
import com.app.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Every test runs on a fixed 360 by 780 dp screen; the rotation test adds landscape on top of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class AchievementGroupFragmentTest {
    private lateinit var server: StubServer
    private val email = "ann@example.com"

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
        // The same e-mail and password are sent with each listen.
        server.logIn(email, "hash")
        AppPreferences.isFirstTimeInMain = false
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Records a listen of a session at a given time. The time is sent as "yyyy-MM-dd HH:mm:ss", so
     * 9:05 in the morning becomes 09:05:00.
     */
    private fun listen(session: Int, at: LocalDateTime) = server.post(
        "session/$session/listened",
        """{"email":"$email","password":"hash","date":"${at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}"}"""
    )

    /** The achievements page of the Profile tab, once its groups are shown. */
    private fun openAchievements(activity: MainActivity): RecyclerView {
        // The footer opens the Profile tab, whose second tab holds the achievements.
        activity.findViewById<View>(R.id.footer_activity_click_view).performClick()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // The list may not exist until the tab is shown, so the lookup is nullable and the found
        // list is kept from inside the wait.
        lateinit var list: RecyclerView
        waitUntil {
            activity.findViewById<RecyclerView?>(R.id.achievement_list)?.also { list = it }?.findViewHolderForAdapterPosition(0) != null
        }
        return list
    }

    @Test
    fun anAchievementUnlockedByTheServersCountShowsCompleted() {
        // One listen now gives one session and a one-day streak, which is enough to complete the
        // first achievement of the first group, shown as 1/1.
        listen(1, LocalDateTime.now())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val groups = openAchievements(activity)
        val page = activity.findViewById<View>(R.id.achievement_container)
        assertEquals("1 Session", page.findViewById<TextView>(R.id.sessions_number).text)
        assertEquals("1 Day streak", page.findViewById<TextView>(R.id.day_streak_number).text)

        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.achievement_group_click_view).performClick()
        waitUntil { activity.currentFragment() is AchievementFragment }
        val achievements = activity.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.achievement_list)
        waitUntil { achievements.findViewHolderForAdapterPosition(0) != null }
        achievements.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ach_click_view).performClick()
        waitUntil { activity.currentFragment() is AchievementInfoFragment }
        val info = activity.currentFragment()!!.requireView()

        assertEquals("Completed", info.findViewById<TextView>(R.id.achievement_group_status).text)
        assertEquals("1/1", info.findViewById<TextView>(R.id.item_progress).text)
    }

    @Test
    fun theAchievementsPageIsShownAgainAfterARotation() {
        listen(1, LocalDateTime.now())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        openAchievements(controller.get())

        // "+land" adds landscape to the current qualifiers. recreate builds a new activity, so the
        // views are looked up again and the tab is reopened.
        RuntimeEnvironment.setQualifiers("+land")
        controller.recreate()
        val activity = controller.get()
        activity.findViewById<View>(R.id.footer_activity_click_view).performClick()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        waitUntil { activity.findViewById<View?>(R.id.achievement_container)?.findViewById<TextView>(R.id.sessions_number)?.text == "1 Session" }
    }

    private fun openStreakPage(activity: MainActivity): View {
        val groups = openAchievements(activity)
        // The second group's row may not be bound yet, so the list is scrolled to it and its
        // holder awaited before the click.
        groups.scrollToPosition(1)
        waitUntil { groups.findViewHolderForAdapterPosition(1) != null }
        groups.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.achievement_group_click_view).performClick()
        waitUntil { activity.currentFragment() is AchievementFragment }
        return activity.currentFragment()!!.requireView()
    }

    @Test
    fun theStreakPageShowsTheTimeLeft() {
        listen(1, LocalDateTime.now())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = openStreakPage(activity)

        assertEquals("1 Day Streak", page.findViewById<TextView>(R.id.achievement_group_type_description_text).text)
        // The time left must have a shape such as "5h and 12min until your streak ends".
        assertTrue(page.findViewById<TextView>(R.id.achievement_group_type_description2_text).text
            .matches(Regex("\\d+h and \\d+min until your streak ends")))
    }

    @Test
    fun aListenOnTheSameDayOfAnotherYearLeavesNoTimeLeft() {
        // A listen on the same calendar day a year ago must not count as today, so no time-left
        // line is shown.
        listen(1, LocalDateTime.now().minusYears(1))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = openStreakPage(activity)
        assertEquals(View.GONE, page.findViewById<View>(R.id.achievement_group_type_description2_text).visibility)
    }

    @Test
    fun aShareEarnsAStreakFreeze() {
        // No listens are posted here; only the share bar is tested.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openAchievements(activity)
        val page = activity.findViewById<View>(R.id.achievement_container)
        waitUntil { page.findViewById<View>(R.id.shareBarView).isShown }

        page.findViewById<View>(R.id.shareBarView).performClick()
        // The share must be wrapped in the system chooser, whose result sender the next step fires
        // by hand with result code 0.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The system's chooser tells the app through this sender once a target is picked.
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!
            .sendIntent(activity, 0, null, null, null)

        // The server counts one freeze, the page shows it, and a dialog announces it. The dialog's
        // subtitle is the resource text, a blank line and the new count.
        waitUntil { server.freezes(email) == 1 }
        waitUntil { page.findViewById<TextView>(R.id.sessions_streak_freeze).text == "x1 Streak Freeze" }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.freeze_title_increased), dialog.findViewById<TextView>(R.id.dialog_alert_title_view).text)
        assertEquals(activity.getString(R.string.freeze_subtitle_increased) + "\n\n1", dialog.findViewById<TextView>(R.id.dialog_alert_subtitle_view).text.toString())
    }
}
