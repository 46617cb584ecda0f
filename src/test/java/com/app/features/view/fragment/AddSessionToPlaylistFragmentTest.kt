/*
 * Plays a session from MainActivity, opens the add-to-playlist picker from the player, creates a
 * playlist, adds the playing session to it and takes it out again. Screens are told apart through
 * shown, dialogs are confirmed with confirm, and the stored playlists are awaited through the DAO
 * so each change is checked once it is saved. After each change the player is replaced by a new
 * instance, which the test detects by identity.
 */
package com.app.features.view.fragment

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.app.R
import com.app.await
import com.app.features.db.AppDatabase
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.app.sessionRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AddSessionToPlaylistFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Robolectric creates and binds the app's own PlaySessionService instead of handing back no binder.
        System.setProperty("robolectric.bindRealServices", "true")
        resetDatabase()
        server = startServer()
        AppPreferences.isFirstTimeInMain = false
    }

    @After
    fun tearDown() = server.stop()

    /** The fragment on top of the main graph's container (the player swaps itself in outside the graph). */
    private fun MainActivity.shown(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.findFragmentById(R.id.nav_host_fragment)

    /**
     * Waits until the player is added and its service can be read without throwing, then opens the
     * picker with the player's favourite button.
     */
    private fun MainActivity.openPlaylistPicker(): AddSessionToPlaylistFragment {
        waitUntil { (shown() as? PlayerFragment)?.let { it.isAdded && runCatching { it.playSessionService }.isSuccess } == true }
        (shown() as PlayerFragment).viewBinding.playerControls.playerFavBtn.performClick()
        waitUntil { shown() is AddSessionToPlaylistFragment }
        return shown() as AddSessionToPlaylistFragment
    }

    private fun AddSessionToPlaylistFragment.tapPlaylist(name: String) {
        val list = viewBinding.rvPlaylistList
        // Looks only at rows currently attached to the list, so the wanted row must be laid out;
        // the wait polls until it is.
        val find = { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.playlist_title).text == name } }
        waitUntil { find() != null }
        find()!!.performClick()
    }

    private fun confirm(text: String? = null) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        text?.let { dialog.findViewById<EditText>(R.id.etName).setText(it) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the dialog's button posted before the test moves
        // on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePlayingSessionIsAddedToANewPlaylistThenTakenOut() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.sessionRow("Deep Relaxation").findViewById<View>(R.id.item_play).performClick()
        waitUntil { activity.shown() is PlayerFragment }
        val player = activity.shown()
        // Awaited below until the stored playlists meet a condition.
        val playlists = AppDatabase.getDatabase(activity).PlaylistDao().getPlaylists()

        val picker = activity.openPlaylistPicker()
        picker.viewBinding.btnNewPlaylist.performClick()
        // The first dialog names the new playlist. Tapping that playlist then asks for a second
        // confirmation, with no text, to add the session.
        confirm("Evening")
        picker.tapPlaylist("Evening")
        confirm()

        waitUntil { activity.shown() is PlayerFragment && activity.shown() !== player }
        // Only the playing session, id 2, is in the new playlist.
        assertEquals(listOf(2), playlists.await { it.any { it.playlistItem.name == "Evening" && it.sessionItems.isNotEmpty() } }
            .first { it.playlistItem.name == "Evening" }.sessionItems.map { it.sessionItem.id })

        val reloaded = activity.shown()
        // Tapping the playlist again takes the session out, and no dialog is confirmed this time.
        activity.openPlaylistPicker().tapPlaylist("Evening")
        playlists.await { it.first { it.playlistItem.name == "Evening" }.sessionItems.isEmpty() }
        activity.onBackPressed()
        waitUntil { activity.shown() is PlayerFragment && activity.shown() !== reloaded }
    }
}
