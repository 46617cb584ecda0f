/*
 * Follows the rating prompt into the support form and checks the form's validation and sending.
 * Before building MainActivity, the test seeds the AppPreferences counters that bring the prompt
 * up, then answers it with the negative button. It then submits the form twice. The first time it
 * has only an email, which must raise the MSG_TYPE toast and send nothing. The second time it
 * carries a message, which must reach the StubServer as one record with email, text and device
 * info.
 */
package com.app.features.view.fragment

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.app.R
import com.app.currentFragment
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNoToTheLovePromptLeadsToSupportWhichRefusesAnEmptyMessageAndSendsAFilledOne() {
        // the app's fifth opening, six days after the first
        AppPreferences.apptentiveCodeVersion = 44
        AppPreferences.apptentiveOpenedTimes = 4
        AppPreferences.apptentiveFirstDay = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative click posts its follow-up work to the main looper, and idling runs it so
        // navigation to support can begin.
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil { activity.currentFragment() is SupportFragment }

        activity.findViewById<EditText>(R.id.support_email).setText("ann@example.com")
        activity.findViewById<View>(R.id.support_send_button).performClick()
        // Asserted at once, without waiting, because the refusal of an empty message happens on
        // the click itself.
        assertEquals(activity.getString(R.string.MSG_TYPE), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.support_message).setText("Please add a longer sleep session.")
        activity.findViewById<View>(R.id.support_send_button).performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.SEND_SUCCESS) }
        // single throws unless exactly one message reached the server, so this also proves the
        // refused first tap sent nothing.
        val message = server.supportMessages().single()
        assertEquals("ann@example.com" to "Please add a longer sleep session.", message["email"].asString to message["text"].asString)
        // info carries a device report whose first line names the platform.
        assertTrue(message["info"].asString.startsWith("Platform: Android"))
    }
}
