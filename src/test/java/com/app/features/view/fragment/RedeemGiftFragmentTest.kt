/*
 * Drives the gift-code redeem screen of MainActivity under Robolectric against a local StubServer.
 * setUp clears the database and starts the server. It then registers an account with a raw HTTP
 * POST and writes that account's credentials and logged-in flag into AppPreferences before the
 * activity is built. Finally it navigates to the redeem screen. The redeem helper types a code and
 * clicks the button. Each test then waits for the dialog that follows and checks both the app's
 * subscription flag and the server's record of who redeemed the code.
 */
package com.app.features.view.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import com.app.R
import com.app.currentFragment
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Redeem a gift code, as a logged-in user, against the stand-in server's gift codes.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemGiftFragmentTest {
    private lateinit var server: StubServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
        val connection = URL(server.url() + "register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"email":"ann@example.com","password":"hash"}""".toByteArray()) }
        // check throws IllegalStateException on any status other than 200, so setUp fails before
        // the app starts if the server refuses the registration.
        check(connection.responseCode == 200)
        AppPreferences.isFirstTimeInMain = false
        AppPreferences.isUserLogged = true
        AppPreferences.email = "ann@example.com"
        AppPreferences.pass = "hash"
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the drawer's entry
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.redeemGiftFragment)
        // Navigation completes asynchronously, so the test waits until the redeem fragment is
        // current before looking up its views.
        waitUntil { activity.currentFragment() is RedeemGiftFragment }
    }

    @After
    fun tearDown() = server.stop()

    private fun redeem(code: String) {
        activity.findViewById<EditText>(R.id.giftCodeText).setText(code)
        activity.findViewById<View>(R.id.redeemButton).performClick()
    }

    @Test
    fun aGoodCodeEnablesAtEightCharactersAndUnlocks() {
        val button = activity.findViewById<View>(R.id.redeemButton)
        // Seven characters: the button must still be disabled, and the eighth character typed by
        // redeem below is what enables it.
        activity.findViewById<EditText>(R.id.giftCodeText).setText("LIFETIM")
        assertFalse(button.isEnabled)

        redeem("LIFETIME")
        // The dialog only appears once the server has answered, so the test waits for it instead
        // of reading it at once.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Gift code redeem successful. You have redeemed lifetime subscription.",
            dialog.findViewById<TextView>(R.id.dialog_alert_subtitle_view)!!.text)
        assertTrue(AppPreferences.isUserSubscribed)
        // The server records the redeeming account's email against the code, which ties the
        // redemption to the registered user.
        assertEquals("ann@example.com", server.giftCodeRedeemedBy("LIFETIME"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.currentFragment() is DashboardFragment }
    }

    @Test
    fun aBadCodeShowsItsMessageAndLeavesTheUserUnpaid() {
        redeem("NOTACODE")
        // Unlike the success case, the error is read through Robolectric's AlertDialog shadow,
        // whose message holds the server's refusal text.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }

        assertEquals("This gift code is not valid", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertFalse(AppPreferences.isUserSubscribed)
        // A refused code leaves no redemption on the server, so giftCodeRedeemedBy gives null.
        assertNull(server.giftCodeRedeemedBy("NOTACODE"))
    }
}
