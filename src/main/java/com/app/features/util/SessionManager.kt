/*
 * Downloads a session's audio on a background thread, first into "<id>.part" and then renamed to
 * the bare id, while a concurrent map holds its percent progress. getDownloadStatus reads that map
 * first and falls back to AppPreferences, which records finished files. When a download ends, the
 * worker sends a local broadcast, and the receiver that registerReceiver installs relays it to
 * every registered DownloadListener. init must run before any download, since the worker thread
 * uses the stored context.
 */
package com.app.features.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.features.model.SessionItem
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * Downloads a session's audio into filesDir/<session id>, where the player looks for it, and
 * tells the registered listeners when it is done or failed.
 */
object SessionManager {
    interface DownloadListener {
        fun onDownloadComplete(sessionId: Int)
        fun onDownloadFailed(sessionId: Int)
    }

    private const val ACTION_DOWNLOAD_ENDED = "session-download-ended"
    private const val EXTRA_SESSION_ID = "sessionId"
    private const val EXTRA_SUCCESS = "success"

    /**
     * Set by init; the worker thread reads it both for file paths and to send the ending
     * broadcast.
     */
    private lateinit var context: Context
    /**
     * Session id to percent done, from 0 to 100. An entry exists only while that download runs,
     * which also makes the map the guard against starting the same download twice.
     */
    private val progress = ConcurrentHashMap<Int, Float>()
    /**
     * A plain list. Callbacks run over a copy of it, so a listener may unregister itself while
     * being called.
     */
    private val listeners = mutableListOf<DownloadListener>()

    /**
     * Hands each ended download to the listeners on the main thread.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to -1 if the intent carries no id.
            val id = intent.getIntExtra(EXTRA_SESSION_ID, -1)
            val success = intent.getBooleanExtra(EXTRA_SUCCESS, false)
            listeners.toList().forEach { if (success) it.onDownloadComplete(id) else it.onDownloadFailed(id) }
        }
    }

    fun init(activity: Activity) {
        // Keeps the application context, so this singleton never holds on to an activity.
        context = activity.applicationContext
    }

    /**
     * MainActivity registers at each start and unregisters only when destroyed; a receiver
     * registered twice would hear each download twice.
     */
    fun registerReceiver(activity: Activity) {
        // Unregistering a receiver that LocalBroadcastManager does not hold does nothing, so the
        // first registration is unaffected.
        unregisterReceiver(activity)
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, IntentFilter(ACTION_DOWNLOAD_ENDED))
    }

    fun unregisterReceiver(activity: Activity) {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }

    fun registerListener(listener: DownloadListener) {
        // Adding the same listener twice has no effect, so it is called once per event.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregisterListener(listener: DownloadListener) {
        listeners.remove(listener)
    }

    /**
     * A running download wins over the stored flag. For example, re-downloading a file already
     * marked downloaded reports Downloading(42.5) until it ends.
     */
    fun getDownloadStatus(id: Int): DownloadStatus = progress[id]?.let { DownloadStatus.Downloading(it) }
        ?: if (AppPreferences.getIsFileDownloaded(id)) DownloadStatus.Downloaded else DownloadStatus.Initial

    fun downloadSession(session: SessionItem) {
        // Sessions without an id are ignored.
        val id = session.id ?: return
        // putIfAbsent is atomic, so a second call while a download runs returns here and starts no
        // second thread. Seeding 0f makes the status read Downloading(0) at once.
        if (progress.putIfAbsent(id, 0f) != null) return
        thread {
            val success = try {
                // Writing under another name keeps the final file, which the player reads, from
                // ever holding a partial download.
                val part = File(context.filesDir, "$id.part")
                val connection = URL(session.audioFileUrl).openConnection()
                // This is -1 when the server sends no length, and progress then stays at 0 until
                // the end.
                val length = connection.contentLengthLong
                connection.getInputStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Example: with length 1,000,000 and done 250,000, progress becomes
                            // 25.0.
                            if (length > 0) progress[id] = 100f * done / length
                        }
                    }
                }
                // Only a successful rename marks the file as downloaded in preferences; a failed
                // rename reports failure.
                val moved = part.renameTo(File(context.filesDir, id.toString()))
                if (moved) AppPreferences.addDownloadedFile(id)
                moved
            } catch (e: Exception) {
                // Any exception (a bad URL, a network error or a write error) ends the download as
                // a failure.
                false
            }
            // The entry is removed before the broadcast, so a listener that calls
            // getDownloadStatus sees the final state and not Downloading.
            progress.remove(id)
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent(ACTION_DOWNLOAD_ENDED).putExtra(EXTRA_SESSION_ID, id).putExtra(EXTRA_SUCCESS, success))
        }
    }
}
