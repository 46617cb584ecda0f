/*
 * Checks MainActivity's home list, drawer, error retry, first-visit overlays, search and session
 * info sheet against a StubServer started fresh for each test. The tall h1600dp qualifier lets the
 * home RecyclerView lay out all six catalogue rows at once, so childCount and names() see the
 * whole list. The tests act through views and use waitUntil until the asynchronous loads show.
 * visits records navigation destinations from the moment it is called, for flows that end at a
 * graph destination rather than at a visible view.
 */
package com.app.features.view.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.currentFragment
import com.app.features.util.AppPreferences
import com.app.features.util.BCrypt
import com.app.features.view.fragment.InfoBottomDialogFragment
import com.app.features.view.fragment.SearchFragment
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.app.row
import com.app.logIn
import com.app.post
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.net.URL
import java.time.Duration

/**
 * MainActivity's first jobs: the session list, search and a session's details, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MainScreenTest {
    private lateinit var server: StubServer
    /**
     * BCrypt with a fixed salt gives the same hash on every run. The test uses it as the stored
     * password both for logIn and in the listened request body.
     */
    private val hash = BCrypt.hashpw("secret", "\$2y\$10\$90214865570f9a446730bu")

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
        // The flag is cleared so the first-visit overlays stay hidden, except in the test that
        // sets it back to true.
        AppPreferences.isFirstTimeInMain = false
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Every call builds and sets up a new activity, so a second call in one test acts like a new
     * launch.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The destinations the main graph goes to from now on. */
    private fun visits(activity: MainActivity) = mutableListOf<Int>().also { visited ->
        activity.findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
    }

    private fun MainActivity.list(id: Int = R.id.homeSessionsRecycleView) = findViewById<RecyclerView>(id)

    /**
     * Only children that have been laid out are read, which is why the tall screen is needed to
     * see all six names.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.item_session_name).text.toString() }

    @Test
    fun theListShowsTheCatalogueInSessionOrderWithTheProfilesCounts() {
        server.logIn("ann@example.com", hash)
        // One listen is recorded for the user before launch, so the dashboard is expected to show
        // 1 Session and a 1 Day streak. check fails at once unless the server answers 200.
        check(server.post("session/2/listened", "{\"email\":\"ann@example.com\",\"password\":\"$hash\",\"app_name\":\"sample_sessions\",\"date\":\"2026-12-18 08:00:00\"}") == 200)
        val activity = launch()

        val list = activity.list()
        waitUntil { list.childCount == 6 }
        assertEquals(listOf("Welcome", "Letting Go of Stress", "Deep Relaxation", "Morning Confidence", "Restful Sleep", "Calm Focus"), list.names())
        waitUntil { activity.findViewById<TextView>(R.id.sessions_number).text == "1 Session" }
        assertEquals("1 Day streak", activity.findViewById<TextView>(R.id.day_streak_number).text)

        // a locked session leads to the payment page
        val visited = visits(activity)
        // Calm Focus is the locked session, so tapping it leads to the payment page instead of
        // playing.
        list.row("Calm Focus").performClick()
        waitUntil { R.id.paymentPage in visited }
    }

    @Test
    fun theMenuButtonOpensTheDrawerWithThisFlavoursItems() {
        val activity = launch()
        val menu = activity.findViewById<View>(R.id.toolbar_main_menu)
        waitUntil { menu.isShown }

        menu.performClick()

        val items = activity.findViewById<RecyclerView>(R.id.drawer_menu_recycle_view)
        waitUntil { items.isShown && items.childCount > 0 }
        val names = (0 until items.childCount).map { items.getChildAt(it).findViewById<TextView>(R.id.textView).text.toString() }
        // The drawer of this build must offer restore purchase but not redeem gift.
        assertTrue(activity.getString(R.string.NAVIGATION_RESTORE_PURCHASE) in names)
        assertTrue(activity.getString(R.string.NAVIGATION_REDEEM_GIFT) !in names)
    }

    @Test
    fun anUnreadableCatalogueShowsTheErrorLayoutAndRetryReadsItAgain() {
        // The port is kept so a new server can later be started on the address the app already
        // uses.
        val port = URL(server.url()).port
        server.stop()
        val activity = launch()
        // the AWS client retries a refused connection for a while before it gives up
        waitUntil(60_000) { activity.findViewById<View>(R.id.homeErrorLayout).visibility == View.VISIBLE }

        // The server comes back on the same port, so the retry must read the catalogue again and
        // fill the list.
        server = StubServer.start(port)
        activity.findViewById<View>(R.id.homeRetryBtn).performClick()

        waitUntil { activity.list().childCount == 6 }
    }

    @Test
    fun theFirstVisitsOverlaysLeadToThePlansWhoseContinuePlaysTheIntroOnce() {
        AppPreferences.isFirstTimeInMain = true
        // The app's real service is bound so the intro can actually play in the player.
        System.setProperty("robolectric.bindRealServices", "true")
        val activity = launch()
        val overlay = activity.findViewById<View>(R.id.main_info_layout3)
        waitUntil { overlay.visibility == View.VISIBLE }

        val visited = visits(activity)
        overlay.performClick()
        // The overlay tap leads to the plans page. Waiting for the loaded monthly price shows both
        // that the page opened and that its plans arrived.
        waitUntil { activity.findViewById<TextView?>(R.id.payment_double_monthly_price)?.text == "Monthly 4.99 USD" }
        // On the plans page, the toolbar's right text continues, and that must open the player on
        // Welcome.
        activity.findViewById<View>(R.id.toolbar_main_right_text).performClick()

        waitUntil { visited.last() == R.id.playerFragment && activity.findViewById<TextView?>(R.id.player_title)?.text == "Welcome" }
        // A second launch must keep the overlay gone, because the first visit has been used up.
        val again = launch()
        waitUntil { again.list().childCount == 6 }
        assertEquals(View.GONE, again.findViewById<View>(R.id.main_info_layout3).visibility)
    }

    @Test
    fun searchFiltersTheListByName() {
        val activity = launch()
        waitUntil { activity.list().childCount == 6 }
        activity.findViewById<View>(R.id.toolbar_main_search).performClick()
        waitUntil { activity.currentFragment() is SearchFragment }
        val search = activity.findViewById<EditText>(R.id.search_edit_text)

        search.setText("re")
        // Matching ignores case: "re" matches Letting Go of Stress, Deep Relaxation and Restful
        // Sleep, which gives three, whereas an exact-case match would find only Stress.
        waitUntil { activity.list(R.id.searchRecycleView).names().size == 3 }
        search.setText("calm")
        waitUntil { activity.list(R.id.searchRecycleView).names() == listOf("Calm Focus") }
        // the locked session's name, in a row that showed a free one, plays nothing
        activity.list(R.id.searchRecycleView).row("Calm Focus").findViewById<View>(R.id.item_session_name).performClick()
        // A second of idling gives any navigation time to happen. The fragment staying a
        // SearchFragment shows that nothing was played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.currentFragment() is SearchFragment)
        search.setText("zzz")

        // With no match, the list gives way to the empty-results layout.
        waitUntil { activity.findViewById<View>(R.id.no_sessions_layout).visibility == View.VISIBLE }
    }

    @Test
    fun theInfoSheetShowsTheSessionAndPlayOnlyWhenItMayBePlayed() {
        val activity = launch()
        val list = activity.list()
        waitUntil { list.childCount == 6 }

        list.row("Deep Relaxation").findViewById<View>(R.id.item_info).performClick()
        // sheet is a var because the same variable later holds the sheet for the locked session.
        var sheet = waitForSheet(activity, "Deep Relaxation")
        assertTrue(sheet.findViewById<TextView>(R.id.item_info_text).text.startsWith("Release the tension"))
        // Deep Relaxation may be played, so its play button is visible.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.item_play).visibility)
        sheet.dismiss()
        list.row("Calm Focus").findViewById<View>(R.id.item_info).performClick()
        sheet = waitForSheet(activity, "Calm Focus")

        // The locked session's play button is INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        assertEquals(View.INVISIBLE, sheet.findViewById<View>(R.id.item_play).visibility)
    }

    /** The session's info sheet, once it shows. */
    private fun waitForSheet(activity: MainActivity, name: String): InfoBottomDialogFragment {
        // The lookup result is kept outside the lambda, because waitUntil takes only a condition.
        var sheet: InfoBottomDialogFragment? = null
        waitUntil {
            // A sheet may sit under the current fragment or one level further down, so both levels
            // are searched. lastOrNull with the name filter picks the newest sheet for this
            // session, skipping an earlier one that is still listed.
            sheet = activity.currentFragment()!!.childFragmentManager.fragments
                .flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<InfoBottomDialogFragment>()
                .lastOrNull { it.view?.findViewById<TextView>(R.id.item_session_name)?.text == name }
            sheet != null
        }
        return sheet!!
    }

    /**
     * The sheet's views are looked up under its own root. requireView throws if the sheet has no
     * view yet.
     */
    private fun <T : View> InfoBottomDialogFragment.findViewById(id: Int): T = requireView().findViewById(id)
}
