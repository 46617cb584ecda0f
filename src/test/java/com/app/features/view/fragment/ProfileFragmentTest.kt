/*
 * Checks the profile page, reached from the footer's activity tab, in three states. A logged-out
 * user is offered log-in and buy, and log-in hands over to StartActivity. A subscriber sees the
 * end date the server holds after a gift code is redeemed. For a logged-in user, the sessions
 * header opens the profile on its second page. logIn signs the user in on the server and sets the
 * local subscription flag; it must run before MainActivity is built, so the activity starts in
 * that state.
 */
package com.app.features.view.fragment

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.app.R
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.features.view.activity.StartActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private lateinit var server: StubServer
    private val email = "ann@example.com"

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
        AppPreferences.isFirstTimeInMain = false
    }

    @After
    fun tearDown() = server.stop()

    /** A user of the server, logged in on the app as a log-in leaves it. */
    private fun logIn(subscribed: Boolean) {
        server.logIn(email, "hash")
        // Only the local flag is set here; the aSubscriberSeesTheEndDateFromTheServer test creates
        // the server-side subscription itself with a gift code.
        AppPreferences.isUserSubscribed = subscribed
    }

    private fun profileOf(activity: MainActivity): View {
        lateinit var profile: View
        // The page is the parent of profile_container, captured once that container is shown. The
        // lookup is nullable because the profile may not be inflated yet.
        waitUntil { activity.findViewById<View?>(R.id.profile_container)?.also { profile = it.parent as View }?.isShown == true }
        return profile
    }

    @Test
    fun aLoggedOutUserIsOfferedLogInAndBuy() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.footer_activity_click_view).performClick()
        val profile = profileOf(activity)

        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.buy_btn).visibility)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.login_btn).visibility)

        profile.findViewById<View>(R.id.login_btn).performClick()
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Log-in leaves the main screen: StartActivity is launched and MainActivity finishes.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSubscriberSeesTheEndDateFromTheServer() {
        logIn(subscribed = true)
        server.post("redeem-gift-code", """{"email":"$email","password":"hash","code":"YEAR2027"}""")
        // Only the part before the first space is expected on screen.
        val end = server.subscriptionEndDate(email).substringBefore(" ")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The expiry date stays empty until the app has fetched it from the server, so the test
        // waits for it.
        waitUntil { AppPreferences.subscriptionExpDate != "" }

        controller.get().findViewById<View>(R.id.footer_activity_click_view).performClick()
        val profile = profileOf(controller.get())

        assertEquals(email, profile.findViewById<TextView>(R.id.user_email).text)
        assertEquals(View.INVISIBLE, profile.findViewById<View>(R.id.login_btn).visibility)
        assertEquals(View.INVISIBLE, profile.findViewById<View>(R.id.buy_btn).visibility)
        assertEquals("Subscription valid until $end", profile.findViewById<TextView>(R.id.user_subscription_valid_date).text)
    }

    @Test
    fun theSessionsHeaderOpensTheAchievements() {
        logIn(subscribed = false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val header = activity.findViewById<View>(R.id.top_information_container)
        waitUntil { header.isShown }

        header.performClick()
        val profile = profileOf(activity)

        // The header click opens the profile's pager on page index 1.
        waitUntil { profile.findViewById<ViewPager2>(R.id.viewPager).currentItem == 1 }
    }
}
