package com.app.features.view.fragment

import android.view.View
import androidx.navigation.findNavController
import com.app.R
import com.app.currentFragment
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
import stubserver.StubServer
import java.io.File

/**
 * The book (another flavour's tab), reached through the main graph. The PDF view's renderer is native
 * and absent on the JVM: the test sees the asset taken up for reading (the view copies it to the
 * cache before rendering), not the pages drawn.
 */
@RunWith(RobolectricTestRunner::class)
class BookFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theBookIsOpenedFromTheAssetAndLockedForAnUnpaidUser() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.bookFragment)
        waitUntil { activity.currentFragment() is BookFragment }

        val book = activity.assets.open("book.pdf").use { it.readBytes() }
        val opened = File(activity.cacheDir, "book.pdf-pdfview.pdf")
        waitUntil { opened.exists() && opened.readBytes().contentEquals(book) }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lockContainer).visibility)

        activity.findViewById<View>(R.id.subscribe_btn).performClick()
        assertEquals(R.id.paymentPage, nav.currentDestination?.id)
    }
}
