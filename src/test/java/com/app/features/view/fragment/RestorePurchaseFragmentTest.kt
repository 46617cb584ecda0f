/*
 * Tests the restore-purchase screen, opened by tapping its drawer entry as a user would.
 * clickDrawerItem walks the drawer's RecyclerView position by position, scrolling each into view
 * so its holder exists, and clicks the first row whose text matches. openRestorePurchase builds
 * MainActivity with the first-run flag off and then uses that helper. One test checks that sign-in
 * is launched and then hands a token straight to the fragment. The other cancels sign-in twice in
 * a row to show the screen recovers each time.
 */
package com.app.features.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Restore purchase, reached from the drawer; the store's purchase history is the stand-in's.
 */
@RunWith(RobolectricTestRunner::class)
class RestorePurchaseFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun MainActivity.clickDrawerItem(title: String) {
        val menu = findViewById<RecyclerView>(R.id.drawer_menu_recycle_view)
        (0 until menu.adapter!!.itemCount).asSequence().map { position ->
            menu.scrollToPosition(position)
            // A row that is not laid out has no view holder, hence the scroll above and this wait.
            // The sequence is lazy, so only positions up to the first match are visited, and first
            // throws NoSuchElementException if no row has the title.
            waitUntil { menu.findViewHolderForAdapterPosition(position) != null }
            menu.findViewHolderForAdapterPosition(position)!!.itemView
        }.first { it.findViewById<TextView>(R.id.textView).text == title }.performClick()
    }

    private fun openRestorePurchase(): MainActivity {
        AppPreferences.isFirstTimeInMain = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.clickDrawerItem(activity.getString(R.string.NAVIGATION_RESTORE_PURCHASE))
        waitUntil { activity.currentFragment() is RestorePurchaseFragment }
        return activity
    }

    @Test
    fun withNothingBoughtTheScreenSaysSoAndTheUserStaysUnpaid() {
        val activity = openRestorePurchase()

        // Robolectric records an activity started for a result instead of running it, so the test
        // checks the recorded intent's component to see that Google sign-in was launched.
        activity.findViewById<TextView>(R.id.restore_btn).performClick()
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        // the sign-in service hands back the account's token
        (activity.currentFragment() as RestorePurchaseFragment).restoreWithToken("token-1")

        val result = activity.findViewById<TextView>(R.id.textView28)
        // The result text is set only after the server answers, so the test waits for it. An
        // account with no purchases must leave the user unsubscribed and create no subscription on
        // the server.
        waitUntil { result.text == activity.getString(R.string.no_purchase_to_restore) }
        assertFalse(AppPreferences.isUserSubscribed)
        assertTrue(server.subscriptions().isEmpty())
    }

    @Test
    fun aCancelledSignInSaysNothingCouldBeRestoredAndTheButtonWorksAgain() {
        val activity = openRestorePurchase()

        // Two rounds show that after a cancelled sign-in the button can start a fresh one. The
        // toast is reset at the start of each round so the second round's check cannot pass on the
        // first round's toast.
        repeat(2) {
            ShadowToast.reset()
            activity.findViewById<TextView>(R.id.restore_btn).performClick()
            // Google's sign-in activity, backed out of, hands back its status and no account
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED,
                Intent().putExtra("googleSignInStatus", Status(CommonStatusCodes.CANCELED)))
            // Runs the work queued on the main looper so the result's handling has finished before
            // the asserts.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(activity.getString(R.string.an_error_has_occurred), ShadowToast.getTextOfLatestToast())
            // The loading overlay must be hidden again after the failure, checked through the
            // fragment's view binding.
            assertEquals(View.GONE, (activity.currentFragment() as RestorePurchaseFragment).viewBinding.loadingLayout.loading.visibility)
        }
        assertFalse(AppPreferences.isUserSubscribed)
    }
}
