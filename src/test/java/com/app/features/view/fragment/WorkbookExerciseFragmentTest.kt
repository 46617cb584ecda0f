/*
 * Tests the workbook exercise flow, reached through the main NavController. startExercise
 * navigates to the workbook info page and taps its start button. openExercise also waits until the
 * exercise adapter holds answers, then returns the fragment. The tests cover three things: answers
 * saved to the StubServer and read back, the unsaved-answers dialog being cancelled, and export to
 * a PDF handed to a chooser. tap idles the main looper for 100 ms after each click, so page
 * changes and posted work finish between taps.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.R
import com.app.currentFragment
import com.app.features.util.AppPreferences
import com.app.features.util.ExportManager
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.app.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * The workbook (another flavour's tab), reached through the main graph: answers kept and synced, export.
 */
@RunWith(RobolectricTestRunner::class)
class WorkbookExerciseFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun startExercise(activity: MainActivity) {
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.workbookFragment)
        waitUntil { activity.currentFragment() is WorkbookFragment }
        activity.findViewById<View>(R.id.workbook_info_start_button).performClick()
    }

    private fun openExercise(activity: MainActivity): WorkbookExerciseFragment {
        startExercise(activity)
        // as? gives null while another fragment is still current, so the wait keeps polling
        // instead of throwing a cast error.
        waitUntil { (activity.currentFragment() as? WorkbookExerciseFragment)?.exerciseAdapter?.answers?.isNotEmpty() == true }
        return activity.currentFragment() as WorkbookExerciseFragment
    }

    /** A tap, then the time a user takes before the next one. */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun answersAreSentToTheServerAndReadBack() {
        server.logIn("ann@example.com", "hash")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openExercise(activity)
        val pager = activity.findViewById<ViewPager2>(R.id.exercise_viewpager)
        val next = activity.findViewById<View>(R.id.exercise_button_next)
        tap(next)
        // ViewPager2 holds its pages in an inner RecyclerView, its child 0, which is the only way
        // to reach a page's view holder.
        val pages = pager.getChildAt(0) as RecyclerView
        // Position 1 is the second page. The answer typed there is the one the server later lists
        // under question_id 2.
        waitUntil { pages.findViewHolderForAdapterPosition(1) != null }
        pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.exercise_1).setText("More calm")
        // Taps until the last page is current, and the extra tap after the loop moves past it to
        // finish the exercise and send the answers.
        while (pager.currentItem < pager.adapter!!.itemCount - 1) tap(next)
        tap(next)

        waitUntil { activity.currentFragment() is WorkbookFinishFragment }
        // first throws if the server received no answer for question 2.
        assertEquals("More calm", server.answers("ann@example.com").first { it["question_id"].asInt == 2 }["answer_1"].asString)

        // Done: back to the main screen on its Sessions tab, which Search's Back returns to.
        activity.findViewById<View>(R.id.toolbar_main_right_text).performClick()
        waitUntil { activity.currentFragment() is DashboardFragment }
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        activity.findViewById<View>(R.id.toolbar_main_search).performClick()
        waitUntil { activity.currentFragment() is SearchFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentFragment() is DashboardFragment }
        // Back from Search must return to the dashboard and not close the activity.
        assertFalse(activity.isFinishing)

        // Cleared so that the answer checked below is read back from the server rather than from
        // what the app kept.
        AppPreferences.exerciseTest = ""
        // Index 1 is the second question, the one filled in above.
        assertEquals("More calm", openExercise(activity).exerciseAdapter.answers[1].answer_1)
    }

    @Test
    fun dismissingTheUnsavedAnswersQuestionOpensTheLocalAnswers() {
        server.logIn("ann@example.com", "hash")
        // Set before the workbook opens, so that starting the exercise raises the unsaved-answers
        // dialog.
        AppPreferences.isExerciseUnsaved = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        startExercise(activity)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        // cancel takes the dialog's cancel path rather than any button's, and the exercise is then
        // expected to open with answers loaded.
        ShadowDialog.getLatestDialog().cancel()

        waitUntil { (activity.currentFragment() as WorkbookExerciseFragment).exerciseAdapter.answers.isNotEmpty() }
    }

    @Test
    fun exportWritesAPdf() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openExercise(activity)
        activity.findViewById<View>(R.id.exercise_button_export).performClick()

        // The path comes from ExportManager itself, so the test watches the same file the export
        // writes.
        val file = ExportManager.getExportFile(activity, "workbook")
        waitUntil { file.exists() }
        // A PDF file starts with the bytes %PDF. copyOf(4) takes the first four, padding with
        // zeros if the file is shorter.
        assertEquals("%PDF", file.readBytes().copyOf(4).decodeToString())
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
