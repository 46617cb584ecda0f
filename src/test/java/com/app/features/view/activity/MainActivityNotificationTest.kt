/*
 * Feeds push messages straight into PushListenerService and checks the dialog MainActivity shows
 * and where its positive button leads. push builds a RemoteMessage from key-value pairs, creates
 * the service, hands it the message and idles the main looper, so the posted work reaches the
 * activity. tapPositive then presses the positive button of the latest MaterialDialog. One test
 * sends a plain alert containing a URL, and the other sends a payment offer with its own title and
 * description.
 */
package com.app.features.view.activity

import android.os.Looper
import androidx.navigation.findNavController
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.app.R
import com.app.currentFragment
import com.app.features.service.PushListenerService
import com.app.features.view.fragment.DashboardFragment
import com.app.features.view.fragment.WebFragment
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * Push messages (PushListenerService -> local broadcast -> MainActivity's dialog).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityNotificationTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
        waitUntil { activity.currentFragment() is DashboardFragment }
    }

    /** The message as Firebase hands it to the app's messaging service. */
    private fun push(vararg data: Pair<String, String>) {
        // Each pair becomes one data entry of the message, in the order given.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build()
        // Each message gets a new service instance. The activity started earlier must already be
        // listening for what the service posts.
        Robolectric.buildService(PushListenerService::class.java).create().get().onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The dialog is returned so the test can still read its title and content after the tap.
     */
    private fun tapPositive(): MaterialDialog = (ShadowDialog.getLatestDialog() as MaterialDialog).also {
        it.getActionButton(DialogAction.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMessageWithALinkIsShownAndOpensThePage() {
        val activity = start()
        push("alert" to "Our new guide is out: https://www.example.com/guide enjoy")

        val dialog = tapPositive()

        assertEquals("Our new guide is out: https://www.example.com/guide enjoy", dialog.contentView!!.text.toString())
        waitUntil { activity.currentFragment() is WebFragment }
        // Only the URL inside the alert text reaches the WebFragment argument; the words before
        // and after it are dropped.
        assertEquals("https://www.example.com/guide", activity.currentFragment()!!.requireArguments().getString(WebFragment.WEB_URL_KEY))
    }

    @Test
    fun aPaymentMessageOffersThePaymentPage() {
        val activity = start()
        val shown = mutableListOf<Int>()
        // The listener is added before the push, so the move to the payment page is recorded
        // whenever it happens.
        activity.findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        // The alert is empty and OpenBuyPage is "1", so the dialog takes its title and text from
        // the Title and Description keys instead.
        push("alert" to "", "OpenBuyPage" to "1", "Title" to "Half price", "Description" to "Only today")

        val dialog = tapPositive()

        assertEquals("Half price" to "Only today", dialog.titleView.text.toString() to dialog.contentView!!.text.toString())
        waitUntil { R.id.paymentPage in shown }
    }
}
