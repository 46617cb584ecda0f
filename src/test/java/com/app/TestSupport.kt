package com.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.core.di.ApplicationModule
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.app.features.db.AppDatabase
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Starts the stand-in server on a free port and points the app at it (before the app is created).
 */
fun startServer(): StubServer = StubServer.start(0).also { System.setProperty(ApplicationModule.SERVER_URL, it.url()) }

/**
 * Runs the main looper (and the clock) until [condition] holds, while background work finishes.
 */
fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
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

/** The value a use case handed back on success. */
fun <R> Either<*, R>.right(): R = (this as Either.Right<R>).b

/** Runs a use case off the main thread, as the app does, and gives back its result. */
fun <T, P> UseCase<T, P>.result(params: P) = runBlocking(Dispatchers.IO) { run(params) }

/** The value of a LiveData once it has one that satisfies [accept] (Room fills it in the background). */
fun <T> LiveData<T>.await(accept: (T) -> Boolean = { true }): T {
    var value: T? = null
    val observer = Observer<T> { value = it }
    observeForever(observer)
    try {
        waitUntil { value?.let(accept) == true }
    } finally {
        removeObserver(observer)
    }
    return value!!
}

/** Posts JSON to the stand-in server, as a test's setup, and gives back the HTTP status. */
fun StubServer.post(path: String, json: String): Int = (URL(url() + path).openConnection() as HttpURLConnection).run {
    doOutput = true
    setRequestProperty("Content-Type", "application/json")
    outputStream.use { it.write(json.toByteArray()) }
    responseCode
}

/** A user of the server, logged in on the app as a log-in leaves it. */
fun StubServer.logIn(email: String, password: String) {
    check(post("register", """{"email":"$email","password":"$password"}""") == 200)
    AppPreferences.isUserLogged = true
    AppPreferences.email = email
    AppPreferences.pass = password
}

/** The row of a session list that shows the session [name], once it is laid out. */
fun RecyclerView.row(name: String): View {
    val find = { (0 until childCount).map(::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.item_session_name)?.text == name } }
    waitUntil { find() != null }
    return find()!!
}

/** The row of the Sessions tab's list that shows the session [name]. */
fun MainActivity.sessionRow(name: String) = findViewById<RecyclerView>(R.id.homeSessionsRecycleView).row(name)
