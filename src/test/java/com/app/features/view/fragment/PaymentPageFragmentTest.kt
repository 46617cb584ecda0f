/*
 * Drives the payment page, opened from a locked session row, in two store states. Without shadows,
 * the plans load but the purchase sheet comes back cancelled. Under PaidStore, a shadow of the
 * billing client implementation, every call answers OK and a purchase completes. openSessions
 * records each navigation destination so a test can check where the app ended up, and it must be
 * called after any AppPreferences writes the test needs, because the activity is built inside it.
 * The paid test registers the user on the server first, so the purchase can be recorded against
 * that account.
 */
package com.app.features.view.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.app.R
import com.app.features.billing.BillingManager
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.app.sessionRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The payment page, opened from a locked session of the list (all six rows shown), against the real billing
 * library and the store stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PaymentPageFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** The main screen; [visited] gets the destinations it goes to. */
    private fun openSessions(visited: MutableList<Int>): MainActivity {
        AppPreferences.isFirstTimeInMain = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every destination change after this point is appended, so visited.last() is wherever the
        // test's clicks left the app.
        Navigation.findNavController(activity, R.id.nav_host_fragment)
            .addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        return activity
    }

    @Test
    fun theStoreShowsThePlansAndAClosedPurchaseSheetLeavesTheUserUnpaid() {
        val visited = mutableListOf<Int>()
        val activity = openSessions(visited)

        activity.sessionRow("Calm Focus").performClick()
        // The prices arrive asynchronously from the billing query, so the test waits on the text.
        // The view is looked up as nullable because the payment page may not be inflated yet.
        waitUntil { activity.findViewById<TextView?>(R.id.payment_double_yearly_price)?.text == "Yearly 29.99 USD" }
        assertEquals("Monthly 4.99 USD", activity.findViewById<TextView>(R.id.payment_double_monthly_price).text)

        activity.findViewById<View>(R.id.payment_double_monthly_container).performClick()
        // With no paid store the purchase comes back cancelled and this toast is shown; the page
        // must stay current and the user unpaid.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Cancelled Purchase" }

        assertEquals(R.id.paymentPage, visited.last())
        assertFalse(AppPreferences.isUserSubscribed)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back must return to the session list, where the row keeps its lock.
        waitUntil { activity.findViewById<View?>(R.id.homeSessionsRecycleView)?.isShown == true }
        assertEquals(View.VISIBLE, activity.sessionRow("Calm Focus").findViewById<View>(R.id.session_lock).visibility)
    }

    @Test
    @Config(shadows = [PaidStore::class])
    fun aPurchaseInAPaidStoreReachesTheServerAndUnlocksTheSessions() {
        // The account must exist on the server before the purchase, so the receipt and
        // subscription sent later can be tied to it.
        register("ann@example.com", "hash")
        AppPreferences.isUserLogged = true
        AppPreferences.email = "ann@example.com"
        AppPreferences.pass = "hash"
        val visited = mutableListOf<Int>()
        val activity = openSessions(visited)
        activity.sessionRow("Calm Focus").performClick()
        // 48.00 comes from PaidStore: price_amount_micros 48000000 divided by one million.
        waitUntil { activity.findViewById<TextView?>(R.id.payment_double_yearly_price)?.text == "Yearly 48.00 USD" }

        activity.findViewById<View>(R.id.payment_double_yearly_container).performClick()
        // The purchase result is posted to the main looper by PaidStore. Waiting for the server's
        // subscription record gives that path time to run before the assertions below.
        waitUntil { server.subscriptions().isNotEmpty() }

        assertEquals("Purchase successful.", ShadowToast.getTextOfLatestToast())
        assertTrue(AppPreferences.isUserSubscribed)
        assertEquals(listOf("yearly03"), server.receipts().map { it["skuName"].asString })
        assertEquals("4", server.subscriptions().single()["packageName"].asString)
        // After a purchase the app goes to the dashboard, and the session rows there no longer
        // show a lock.
        assertEquals(R.id.dashboardFragment, visited.last())
        assertEquals(View.GONE, activity.sessionRow("Calm Focus").findViewById<View>(R.id.session_lock).visibility)
    }

    private fun register(email: String, password: String) {
        val connection = URL(server.url() + "register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        // Setup fails at once if the server refuses the registration.
        check(connection.responseCode == 200)
    }
}

/**
 * The store set to paid, for tests only: it connects, knows the products and completes a purchase
 * by handing it to the app's purchases listener, as the store's purchase screen would.
 */
@Implements(className = "com.android.billingclient.api.BillingClientImpl")
class PaidStore {
    /**
     * One OK result is shared by every answer, so connection, product query and purchase all
     * succeed.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    @Implementation
    fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)

    @Implementation
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(ok, params.skusList.map {
            // Each requested product id gets a SkuDetails built from JSON. yearly03 costs 48000000
            // micros, which is 48.00 USD; any other id costs 6000000, which is 6.00 USD.
            SkuDetails("""{"productId":"$it","type":"${params.skuType}","price_amount_micros":${if (it == "yearly03") 48000000 else 6000000},"price_currency_code":"USD"}""")
        }.toMutableList())

    @Implementation
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The purchase names yearly03 whichever plan was clicked, which is why the test expects
        // that receipt.
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"com.app","productId":"yearly03","purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"token-1"}""", "")
        // The result is posted instead of being delivered directly, so launchBillingFlow returns
        // OK first and the purchase reaches BillingManager afterwards, on the main thread.
        Handler(Looper.getMainLooper()).post { BillingManager.onPurchasesUpdated(ok, mutableListOf(purchase)) }
        return ok
    }
}
