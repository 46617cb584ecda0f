/*
 * Checks NetworkHandler.isConnected against Robolectric's shadow ConnectivityManager, which
 * reports an active network by default. Clearing that network must make isConnected report false.
 */
package com.app.core.platform

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun connectedWithAnActiveNetwork() {
        assertTrue(NetworkHandler(context).isConnected)
    }

    @Test
    fun notConnectedWithoutOne() {
        // Removes the shadow's default network info. Robolectric resets shadows between tests, so
        // the other test still sees a network.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(NetworkHandler(context).isConnected)
    }
}
