package com.app

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.core.di.ApplicationModule
import com.app.features.db.AppDatabase
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Starts the stand-in server on a free port and points the app at it (before the app is created).
 */
fun startServer(): StubServer = StubServer.start(0).also { System.setProperty(ApplicationModule.SERVER_URL, it.url()) }

/**
 * Runs the main looper (and the clock) until [condition] holds, while background work finishes.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/**
 * The app keeps one database for the process; each test gets the fresh one of its own app.
 */
fun resetDatabase() {
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

/** The fragment the activity's nav host shows. */
fun FragmentActivity.currentFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment
