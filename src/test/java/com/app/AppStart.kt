/*
 * Builds the start activity, then runs a fixed number of steps that advance the main looper's
 * clock. After each step it switches to whatever activity the current one has just started. When
 * the steps end, it walks the final screen's view tree for visible text and draws the decor view
 * into a bitmap written as a PNG.
 */
package com.app

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.features.view.activity.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): starts the stand-in server, launches the
 * manifest's launcher activity on Robolectric, lets it settle, prints the texts on screen and saves
 * a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // Started before the activity is built, so the server URL property is already set when the
        // app starts.
        val server = startServer()
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Sixty steps, each advancing the looper by 100 ms and sleeping 20 ms, give about 6 s of
        // looper time and 1.2 s of real time for background work.
        repeat(SETTLE_STEPS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            // The started activity is built from the same intent and becomes the screen watched.
            // The intent's component must be set, or the !! throws.
            shadowOf(activity).nextStartedActivity?.let { activity = Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get() }
        }
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.simpleName}:")
        texts(root).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size. A zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, or opening the stream throws.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
        server.stop()
    }

    /**
     * Walks depth-first in child order, collecting the non-blank text of shown TextViews. A hidden
     * view prunes its whole subtree, and any TextView subclass, such as Button, counts as text.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val SETTLE_STEPS = 60
    }
}
