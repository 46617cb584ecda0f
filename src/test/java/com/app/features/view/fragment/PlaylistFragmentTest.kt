/*
 * Walks one playlist through its whole flow. The playlist is opened from the dashboard's playlists
 * tab, filled through the add screen and its search, reordered by drag, trimmed by one row,
 * reopened, given repeats and played. Rows are read by binding the RecyclerViews' child views, so
 * only laid-out rows are seen; the h1000dp screen gives room for the rows the test expects.
 * sessionRows sorts children by their top edge because after a drag the child order can differ
 * from the order on screen. drag relies on real time passing a long-press timeout before it moves.
 */
package com.app.features.view.fragment

import android.os.SystemClock
import android.view.MotionEvent
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.currentFragment
import com.app.databinding.ItemPlaylistAddBinding
import com.app.databinding.ItemPlaylistPickerBinding
import com.app.databinding.ItemSessionBinding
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
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class PlaylistFragmentTest {
    private lateinit var server: StubServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server = startServer()
        resetDatabase()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun sessionsAreAddedReorderedRemovedAndPlayedInTheirOrder() {
        var playlist = openPlaylist("Day Playlist")
        playlist.viewBinding.playlistAdd.performClick()
        // The add screen is used only once resumed, when its views and list exist.
        waitUntil { (activity.currentFragment() as? PlaylistAddFragment)?.isResumed == true }
        val add = activity.currentFragment() as PlaylistAddFragment
        // only the free sessions are offered to a user without a subscription
        waitUntil { addRows(add).map { it.textView14.text.toString() } == listOf("Deep Relaxation", "Restful Sleep", "Welcome") }
        add.viewBinding.searchEditText.setText("sleep")
        // Searching "sleep" narrows the list to Restful Sleep, which is added. Clearing the search
        // brings back all three rows.
        waitUntil { addRows(add).size == 1 }
        addRows(add).single().root.performClick()
        add.viewBinding.searchEditText.setText("")
        waitUntil { addRows(add).size == 3 }
        addRows(add).first { it.textView14.text.toString() == "Welcome" }.root.performClick()
        addRows(add).first { it.textView14.text.toString() == "Deep Relaxation" }.root.performClick()
        // The toolbar check confirms the picks and returns to the playlist, which holds them in
        // the order they were tapped.
        activity.viewBinding.mainToolbar.toolbarMainCheck.performClick()

        waitUntil { (activity.currentFragment() as? PlaylistFragment)?.isResumed == true }
        playlist = activity.currentFragment() as PlaylistFragment
        waitUntil { names(playlist) == listOf("Restful Sleep", "Welcome", "Deep Relaxation") }

        // Reorder mode is switched on, the first row is dragged two places down, and the mode is
        // switched off to keep the new order.
        playlist.viewBinding.playlistReorder.performClick()
        drag(playlist.viewBinding.playlistRecycleView, 0, 2)
        playlist.viewBinding.playlistReorder.performClick()
        waitUntil { names(playlist) == listOf("Welcome", "Deep Relaxation", "Restful Sleep") }
        // The action on the second row removes Deep Relaxation.
        sessionRows(playlist)[1].itemSessionActionType.performClick()
        waitUntil { names(playlist) == listOf("Welcome", "Restful Sleep") }

        // Going back and reopening the playlist shows that the order and the removal were kept.
        activity.viewBinding.mainToolbar.toolbarMainBack.performClick()
        playlist = openPlaylist("Day Playlist")
        waitUntil { names(playlist) == listOf("Welcome", "Restful Sleep") }

        playlist.viewBinding.playlistRepeatClick.performClick()
        playlist.viewBinding.playlistRepeatClick.performClick()
        // After two presses the counter shows 3x, which reaches the player as repeatNumber 3.
        assertEquals("3x", playlist.viewBinding.playlistRepeatCounter.text.toString())
        val navController = playlist.findNavController()
        playlist.viewBinding.playlistPlay.performClick()
        assertEquals(R.id.playerFragment, navController.currentDestination?.id)
        // The player's arguments carry the playlist in its saved order, together with the repeat
        // number.
        val args = PlayerFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(listOf("Welcome", "Restful Sleep"), args.playlist.map { it.audioFileName })
        assertEquals(3, args.repeatNumber)
    }

    private fun openPlaylist(name: String): PlaylistFragment {
        waitUntil { activity.currentFragment() is DashboardFragment }
        val dashboard = activity.currentFragment() as DashboardFragment
        dashboard.viewBinding.mainFooterInclude.footerPlaylistClickView.performClick()
        // The playlists page is one of the dashboard's child fragments; only a resumed instance is
        // used.
        waitUntil { dashboard.childFragmentManager.fragments.any { it is YourPlaylistsFragment && it.isResumed } }
        val playlists = dashboard.childFragmentManager.fragments.first { it is YourPlaylistsFragment && it.isResumed } as YourPlaylistsFragment
        val list = playlists.viewBinding.rvPlayLists
        // Waits until the named playlist's row is laid out before clicking it.
        waitUntil { (0 until list.childCount).any { ItemPlaylistPickerBinding.bind(list.getChildAt(it)).playlistTitle.text == name } }
        (0 until list.childCount).map { ItemPlaylistPickerBinding.bind(list.getChildAt(it)) }.first { it.playlistTitle.text == name }.root.performClick()
        waitUntil { (activity.currentFragment() as? PlaylistFragment)?.isResumed == true }
        return activity.currentFragment() as PlaylistFragment
    }

    private fun addRows(add: PlaylistAddFragment): List<ItemPlaylistAddBinding> {
        val list: RecyclerView = add.viewBinding.playlistAddRecycleView
        return (0 until list.childCount).map { ItemPlaylistAddBinding.bind(list.getChildAt(it)) }
    }

    private fun sessionRows(playlist: PlaylistFragment): List<ItemSessionBinding> {
        val list: RecyclerView = playlist.viewBinding.playlistRecycleView
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.map { ItemSessionBinding.bind(it) }
    }

    private fun names(playlist: PlaylistFragment) = sessionRows(playlist).map { it.itemSessionName.text.toString() }

    /** A long press on a row, then a move down past the rows below it, as a finger drags it. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        // from is a child index, so it must name a row that is already laid out.
        val row = list.getChildAt(from)
        val x = row.width / 2f
        var y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Holding for over a second of uptime, past the platform's long-press timeout, turns the
        // press into a drag.
        waitUntil { SystemClock.uptimeMillis() - down > 1000 }
        // The row moves in 10 px steps over (to - from) row heights plus six extra steps. With 100
        // px rows, dragging from 0 to 2 takes 200 / 10 + 6 = 26 moves, or 260 px.
        repeat((to - from) * row.height / 10 + 6) {
            y += 10
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            // Each step waits for layout, so the list can swap rows before the next move.
            waitUntil { !list.isLayoutRequested }
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }
}
