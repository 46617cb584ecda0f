/*
 * Tests the user's playlists on the dashboard's playlist tab. The tall-screen qualifier lets more
 * rows be laid out, since rows reads only laid-out children. setUp builds the activity once and
 * keeps its controller so a test can recreate it. openPlaylistsTab taps the footer and returns the
 * resumed playlists fragment. openRow opens one playlist, saveDialog fills and confirms the name
 * dialog, and optionsSheet waits for the options bottom sheet and binds its view. One test
 * creates, renames and deletes playlists and compares the screen with the app database. The other
 * checks that the options sheet does not survive a rotation.
 */
package com.app.features.view.fragment

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.await
import com.app.currentFragment
import com.app.databinding.DialogBottomSheetPlaylistOptionsBinding
import com.app.databinding.ItemPlaylistPickerBinding
import com.app.features.db.AppDatabase
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class YourPlaylistsFragmentTest {
    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so after controller.recreate it gives the new activity rather than the one first
     * built.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        server = startServer()
        resetDatabase()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun playlistsAreCreatedRenamedAndDeleted() {
        var playlists = openPlaylistsTab()
        waitUntil { titles(playlists) == setOf("Day Playlist", "Night Playlist") }

        // a blank name gets the default name, then one with a name
        playlists.viewBinding.ivAddPlaylist.performClick()
        // Whitespace only: the playlist gets the numbered default name, Playlist3 after the two
        // playlists already there.
        saveDialog("  ")
        waitUntil { "Playlist3" in titles(playlists) }
        playlists.viewBinding.ivAddPlaylist.performClick()
        saveDialog("Morning")
        waitUntil { "Morning" in titles(playlists) }

        openRow(playlists, "Morning").viewBinding.btnBottomSheet.performClick()
        optionsSheet().btnRenamePlaylist.performClick()
        saveDialog("Evening")
        // Back leaves the renamed playlist's screen. The tab is then reopened to get the playlists
        // fragment now on screen.
        activity.viewBinding.mainToolbar.toolbarMainBack.performClick()
        playlists = openPlaylistsTab()

        openRow(playlists, "Playlist3").viewBinding.btnBottomSheet.performClick()
        optionsSheet().btnDeletePlaylist.performClick()
        // Deleting asks for confirmation, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        playlists = openPlaylistsTab()

        val kept = setOf("Day Playlist", "Night Playlist", "Evening")
        waitUntil { titles(playlists) == kept }
        // The same three names must be stored in the app database as well as shown on screen.
        assertEquals(kept, AppDatabase.getDatabase(activity).PlaylistDao().getPlaylists().await().map { it.playlistItem.name }.toSet())
    }

    @Test
    fun theOptionsSheetClosesOnRotation() {
        openRow(openPlaylistsTab(), "Day Playlist").viewBinding.btnBottomSheet.performClick()
        optionsSheet()

        // +land adds landscape to the current qualifiers and keeps h1000dp. recreate then rebuilds
        // the activity as a rotation would.
        RuntimeEnvironment.setQualifiers("+land")
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment() is PlaylistFragment)
        // No fragment with the sheet's tag may remain after the recreate, while the playlist
        // screen itself is back.
        assertNull(activity.currentFragment()!!.parentFragmentManager.findFragmentByTag(PlaylistOptionsBottomSheetFragment.TAG))
    }

    private fun openPlaylistsTab(): YourPlaylistsFragment {
        waitUntil { activity.currentFragment() is DashboardFragment }
        val dashboard = activity.currentFragment() as DashboardFragment
        dashboard.viewBinding.mainFooterInclude.footerPlaylistClickView.performClick()
        // Filtered on isResumed so the fragment returned is the one now on screen.
        waitUntil { dashboard.childFragmentManager.fragments.any { it is YourPlaylistsFragment && it.isResumed } }
        return dashboard.childFragmentManager.fragments.first { it is YourPlaylistsFragment && it.isResumed } as YourPlaylistsFragment
    }

    private fun rows(playlists: YourPlaylistsFragment): List<ItemPlaylistPickerBinding> {
        val list: RecyclerView = playlists.viewBinding.rvPlayLists
        // childCount covers only rows currently laid out, so titles sees just those, not the
        // adapter's full list.
        return (0 until list.childCount).map { ItemPlaylistPickerBinding.bind(list.getChildAt(it)) }
    }

    private fun titles(playlists: YourPlaylistsFragment) = rows(playlists).map { it.playlistTitle.text.toString() }.toSet()

    private fun openRow(playlists: YourPlaylistsFragment, name: String): PlaylistFragment {
        waitUntil { name in titles(playlists) }
        rows(playlists).first { it.playlistTitle.text.toString() == name }.root.performClick()
        waitUntil { (activity.currentFragment() as? PlaylistFragment)?.isResumed == true }
        return activity.currentFragment() as PlaylistFragment
    }

    private fun saveDialog(name: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.etName)!!.setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun optionsSheet(): DialogBottomSheetPlaylistOptionsBinding {
        // The sheet is shown asynchronously and has a view only once created, so the wait checks
        // for its view and not just the fragment.
        waitUntil { activity.currentFragment()!!.parentFragmentManager.findFragmentByTag(PlaylistOptionsBottomSheetFragment.TAG)?.view != null }
        val sheet = activity.currentFragment()!!.parentFragmentManager.findFragmentByTag(PlaylistOptionsBottomSheetFragment.TAG)!!
        return DialogBottomSheetPlaylistOptionsBinding.bind(sheet.requireView())
    }
}
