/*
 * Opens the tips screen by navigating the main NavController straight to it, then checks the text
 * view. The text must start with Tips and contain the headphones tip. It must also hold no literal
 * <p> tag, which shows the markup was rendered rather than displayed raw.
 */
package com.app.features.view.fragment

import android.widget.TextView
import androidx.navigation.findNavController
import com.app.R
import com.app.currentFragment
import com.app.features.view.activity.MainActivity
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The tips page, which no screen opens: reached through the main graph. */
@RunWith(RobolectricTestRunner::class)
class TipsFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTipsAreShownAsText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.tipsFragment)
        waitUntil { activity.currentFragment() is TipsFragment }

        val text = activity.findViewById<TextView>(R.id.tipsText).text.toString()
        // The shown text is passed as the failure message, so a mismatch prints what the screen
        // held.
        assertTrue(text, text.startsWith("Tips") && "Use headphones" in text && "<p>" !in text)
    }
}
