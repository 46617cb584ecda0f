/*
 * Checks that sharing the app from the main menu ends in a book request for the logged-in user
 * reaching the server. Setup registers the user on the server and writes the matching log-in state
 * into AppPreferences before MainActivity is built, so the activity starts as that user. The test
 * then opens the promotion screen, presses its share button, and fires the chooser's result sender
 * by hand, which is the signal the app waits for once a share target has been picked.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.content.IntentSender
import android.view.View
import com.app.R
import com.app.currentFragment
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BookPromotionFragmentTest {
    private lateinit var server: StubServer
    private val email = "ann@example.com"

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
        (URL(server.url() + "register").openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.use { it.write("""{"email":"$email","password":"hash"}""".toByteArray()) }
            responseCode
        }
        AppPreferences.isFirstTimeInMain = false
        AppPreferences.isUserLogged = true
        AppPreferences.email = email
        AppPreferences.pass = "hash"
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun sharingTheAppSendsTheBookRequest() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openMenu()
        activity.findViewById<View>(R.id.btn_share).performClick()
        waitUntil { activity.currentFragment() is BookPromotionFragment }

        activity.currentFragment()!!.requireView().findViewById<View>(R.id.bookShareButton).performClick()
        shadowOf(activity).nextStartedActivity.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!
            .sendIntent(activity, 0, null, null, null)

        waitUntil { server.bookRequests().isNotEmpty() }
        assertEquals(listOf(email), server.bookRequests())
    }
}
