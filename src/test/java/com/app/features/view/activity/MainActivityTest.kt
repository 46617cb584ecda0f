package com.app.features.view.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.features.util.AppPreferences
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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSessionListComesFromTheCatalogue() {
        AppPreferences.isFirstTimeInMain = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.homeSessionsRecycleView)
        waitUntil { (list.adapter?.itemCount ?: 0) == 6 }
    }
}
