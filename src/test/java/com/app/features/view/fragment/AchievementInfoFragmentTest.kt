/*
 * Plays a session from MainActivity's home list and checks that the achievement notification it
 * triggers opens the achievement's page. The notification is polled for by its title. Its content
 * PendingIntent's saved intent then builds a second MainActivity, as a tap would, and that
 * activity is polled until it shows the achievement info.
 */
package com.app.features.view.fragment

import android.app.NotificationManager
import android.content.Context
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
import com.app.row
import com.app.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AchievementInfoFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // A JVM-wide property, set before the activity is built so the player's service is really
        // bound. It is cleared in tearDown so it does not carry into other test classes.
        System.setProperty("robolectric.bindRealServices", "true")
        resetDatabase()
        server = startServer()
        server.logIn("ann@example.com", "hash")
        AppPreferences.isFirstTimeInMain = false
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("robolectric.bindRealServices")
    }

    @Test
    fun theNotificationOfAnAchievementUnlockedByAPlayOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<RecyclerView>(R.id.homeSessionsRecycleView).row("Deep Relaxation").findViewById<View>(R.id.item_play).performClick()
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // "android.title" is the notification title extra, and only a notification with a content
        // intent can be opened.
        waitUntil { notifications.allNotifications.any { it.contentIntent != null && it.extras.getString("android.title") == "First Session" } }

        val notification = notifications.allNotifications.first { it.extras.getString("android.title") == "First Session" }
        // savedIntents holds the intents the PendingIntent was made from, and the last of them is
        // passed to the new activity as its launch intent.
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntents.last()).setup().get()
        waitUntil { opened.currentFragment() is AchievementInfoFragment }
        val page = opened.currentFragment()!!.requireView()

        assertEquals("Completed", page.findViewById<TextView>(R.id.achievement_group_status).text)
        assertEquals("1/1", page.findViewById<TextView>(R.id.item_progress).text)
    }
}
