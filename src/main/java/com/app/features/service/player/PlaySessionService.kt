/*
 * Runs audio playback for a list of sessions as a bound Android service. The service holds an
 * ExoPlayer, a media notification and a media session. A client binds, loads the list with
 * initSessionsList, sets a listener with initListener, picks a start index with
 * initStartSessionIndex and calls playCurrentSession. From there playCurrentSession and
 * playNextSession call each other to step through the list. Locked or missing items are skipped,
 * repeat passes are counted, and each session's progress is reported once to the listener. Player
 * events are turned into PlayerStatus values and listener callbacks, and the notification keeps
 * the service in the foreground while playback is ongoing.
 */
package com.app.features.service.player

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat

import com.app.R
import com.app.features.model.SessionItem
import com.app.features.util.AppPreferences
import com.app.features.util.ImageLoader
import com.app.features.view.activity.MainActivity
import com.app.features.util.Constants
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import kotlin.math.roundToInt

class PlaySessionService : Service() {

    /**
     * Set to true when playNextSession runs past the last item.
     */
    var isPlaylistComplete = false
    lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Lateinit, so initListener must run before any playback call or player event that reaches the
     * listener.
     */
    lateinit var playerListener: PlayerListener
    /**
     * Index into sessionsList; -1 means no item is chosen yet, or the playlist has just finished.
     */
    var currentPlayingPosition = 0
    /**
     * The sessions repeated once per pass, back to back; originalList keeps one unrepeated copy.
     */
    val sessionsList = mutableListOf<SessionItem>()
    val originalList = mutableListOf<SessionItem>()
    var playListRepeatCount = 1 //to set when the session repetition ends
    /**
     * Length of one pass, added to playListRepeatCount each time a pass ends.
     */
    private var originalSessionListSize = 1
    var playerStatus: PlayerStatus = PlayerStatus.Loading
    private var playerNotificationManager: PlayerNotificationManager? = null
    var mediaBitmap: Bitmap? = null
    private var mediaSession: MediaSessionCompat? = null
    private var mediaSessionConnector: MediaSessionConnector? = null
    /**
     * Gathers playback statistics without keeping a per-event history; getTotalPlayTime reads it.
     */
    private val playbackStatsListener = PlaybackStatsListener(false, null)

    companion object {
        const val NOTIFICATION_ID = 123
        const val NOTIFICATION_CHANNEL_ID = "HarmonyChannel"
    }

    override fun onCreate() {
        super.onCreate()
        initPlayer()
    }

    private fun initPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
            .build()
        // Passing true lets the player handle audio focus, so it pauses when another app takes
        // focus.
        exoPlayer.setAudioAttributes(audioAttributes, true)
        exoPlayer.addListener(PlayerEventListener())
        exoPlayer.addAnalyticsListener(playbackStatsListener)
        initNotificationManager()
        initMediaSession()
    }

    /**
     * Returns the service instance itself, so clients in the same process can call its methods
     * directly.
     */
    inner class SessionBinder : Binder() {
        fun getService(): PlaySessionService {
            return this@PlaySessionService
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return SessionBinder()
    }

    /**
     * Returning true asks the system to call onRebind when a client binds again.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        return true
    }

    /**
     * Sets playListRepeatCount to one pass length, which marks where the first pass ends. Example:
     * three sessions with repeatTimes 2 give a six-item sessionsList and a boundary of 3. If
     * repeatTimes is zero or less, sessionsList stays empty, and the next play call reports
     * "Session unavailable".
     */
    fun initSessionsList(sessions: List<SessionItem>, repeatTimes: Int) {
        sessionsList.clear() //reset list
        originalSessionListSize = sessions.size
        originalList.clear()
        originalList.addAll(sessions)
        // Reset to -1 so nothing plays until initStartSessionIndex chooses an item.
        currentPlayingPosition = -1
        playListRepeatCount = sessions.size
        if (repeatTimes > 0) {
            var repetition = 0
            do {
                repetition++
                sessionsList.addAll(sessions)
            } while (repetition < repeatTimes)
        }
    }

    fun initStartSessionIndex(startFrom: Int) {
        this.currentPlayingPosition = startFrom
    }

    fun initListener(listener: PlayerListener) {
        playerListener = listener
    }

    /**
     * Builds the URI for the current item and starts it. A missing index or a locked item reports
     * an error and moves on through playNextSession. That recursion continues until a playable
     * item is found or the list ends.
     */
    fun playCurrentSession() {
        val mediaUri: Uri
        mediaUri = if (sessionsList.getOrNull(currentPlayingPosition) == null) {
            playerListener.onSessionError("Session unavailable.")
            playNextSession()
            return
        } else {
            // id 1 is the bundled intro session, always playable
            if (sessionsList[currentPlayingPosition].id != 1 && sessionsList[currentPlayingPosition].free == false && !AppPreferences.isUserSubscribed) {
                playerListener.onSessionError("Session skipped. Not unlocked.")
                playNextSession()
                return
            }
            if (sessionsList[currentPlayingPosition].id == 1) {
                // Packaged raw resource, so the intro never needs a download or a network.
                Uri.parse("android.resource://$packageName/raw/intro")
            } else if (AppPreferences.getIsFileDownloaded(sessionsList[currentPlayingPosition].id
                    ?: -1)
            ) {
                // A downloaded session is stored in app-private storage under a file named by its
                // id.
                Uri.fromFile(
                    application.getFileStreamPath("${sessionsList[currentPlayingPosition].id}")
                )
            } else {
                Uri.parse(sessionsList[currentPlayingPosition].audioFileUrl)
            }
        }
        playerListener.onSessionStart(sessionsList[currentPlayingPosition])
        play(mediaUri)
    }

    /**
     * Reports the session as ended only when more than 90 percent was played. The STATE_ENDED
     * handler reports the other case, so a natural end gives exactly one onSessionEnded.
     */
    fun playNextSession() {
        if (getCurrentSessionPercent() > 90) playerListener.onSessionEnded(getCurrentSession())
        saveSessionActivity()
        // Pass boundary. With 3 sessions repeated twice, moving on from index 2 gives 3 >= 3, so
        // the counter is decremented and the boundary becomes 6. Moving on from index 5 gives 6 >=
        // 6, which also ends the list. For a one-item list the boundary is 1, so the > 1 check
        // skips this block.
        if (currentPlayingPosition + 1 >= playListRepeatCount && playListRepeatCount > 1) {
            playerListener.decrementRepeatCounter()
            playListRepeatCount += originalSessionListSize
        }
        // Past the last item, the list is reset to a single unrepeated pass so it can be started
        // again.
        if (currentPlayingPosition + 1 >= sessionsList.size) {
            exoPlayer.stop()
            playerListener.onPlaylistComplete()

            // seted back to default values
            isPlaylistComplete = true
            currentPlayingPosition = -1
            playListRepeatCount = 1
            sessionsList.clear()
            sessionsList.addAll(originalList)
            return
        } else {
            currentPlayingPosition++
            playCurrentSession()
        }
    }

    fun playPreviousSession() {
        if (getCurrentSessionPercent() > 90) playerListener.onSessionEnded(getCurrentSession())
        // At the first item there is nothing earlier, so the else branch replays index 0 without
        // saving activity.
        if (currentPlayingPosition - 1 >= 0 && currentPlayingPosition - 1 < sessionsList.size) {
            saveSessionActivity()
            currentPlayingPosition--
            playCurrentSession()
        } else {
            currentPlayingPosition = 0
            playCurrentSession()
        }
    }

    /**
     * Sessions whose progress has already been reported. Because a repeat pass holds the same
     * items, later passes report nothing new.
     */
    val savedSessionActivities = mutableListOf<SessionItem>()
    fun saveSessionActivity() {
        // Membership is judged by the list's contains, so a session matching one already stored is
        // skipped.
        if (savedSessionActivities.contains(getCurrentSession())) return
        playerListener.onSaveSessionActivity(getCurrentSession(), getCurrentSessionPercent())
        savedSessionActivities.add(getCurrentSession())
    }

    fun playOrPause() {
        val isPlaying = exoPlayer.isPlaying
        if (isPlaying) {
            exoPlayer.pause()
        } else {
            exoPlayer.play()
        }
    }

    /**
     * Whole seconds of the current item, truncated. For example, 2999 ms gives 2. It returns 0
     * before onCreate has built the player.
     */
    fun getProgress(): Int {
        if (!this::exoPlayer.isInitialized) return 0
        val seconds = exoPlayer.contentPosition / 1000
        return seconds.toInt()
    }

    /**
     * Floating-point division, then scaled. With a duration of 300, a progress of 270 gives 0.9 ×
     * 100 = 90, which does not pass the "> 90" checks. A null duration gives 0.
     */
    fun getCurrentSessionPercent(): Int {
        val duration = getCurrentSession().duration ?: return 0
        return (getProgress() / duration * 100).roundToInt()
    }

    fun isPlaying() = exoPlayer.isPlaying

    /**
     * Takes seconds, the same unit getProgress returns, and converts them to the milliseconds
     * ExoPlayer expects.
     */
    fun seekTo(progress: Int) {
        exoPlayer.seekTo(progress * 1000L)
    }

    /**
     * Falls back to the last item when the index is -1 or out of range. sessionsList.last() throws
     * on an empty list, so callers need a non-empty list.
     */
    fun getCurrentSession(): SessionItem {
        return if (currentPlayingPosition == -1 || currentPlayingPosition >= sessionsList.size) {
            sessionsList.last()
        } else {
            sessionsList[currentPlayingPosition]
        }
    }

    /**
     * Replaces whatever was loaded. playWhenReady is set before prepare so playback starts as soon
     * as the media is ready.
     */
    fun play(url: Uri) {
        with(exoPlayer) {
            setMediaSource(buildMediaSource(url))
            playWhenReady = true
            prepare()
        }
    }

    /**
     * The default data source reads file, android.resource and http(s) URIs, which are the three
     * kinds playCurrentSession builds.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this)
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    private fun initNotificationManager() {
        playerNotificationManager =
            PlayerNotificationManager.Builder(applicationContext, NOTIFICATION_ID, Constants.PLAYER_NOTIFICATION_CHANNEL_ID)
                .setChannelNameResourceId(R.string.notification_player_name)
                .setChannelDescriptionResourceId(R.string.notification_player_desc)
                .setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {
                    override fun getCurrentContentTitle(player: Player): CharSequence {
                        return getCurrentSession().audioFileName.toString()
                    }

                    @SuppressLint("InlinedApi", "UnspecifiedImmutableFlag")
                    override fun createCurrentContentIntent(player: Player): PendingIntent? {
                        // Android S and later take FLAG_MUTABLE, M to R take FLAG_IMMUTABLE, and
                        // older versions take only FLAG_UPDATE_CURRENT. The flags are distinct
                        // bits, so + works like a bitwise or.
                        val pendingIntent: PendingIntent? =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PendingIntent.getActivity(
                                    applicationContext,
                                    0,
                                    Intent(applicationContext, MainActivity::class.java),
                                    PendingIntent.FLAG_MUTABLE + PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.getActivity(
                                    applicationContext,
                                    0,
                                    Intent(applicationContext, MainActivity::class.java),
                                    PendingIntent.FLAG_IMMUTABLE + PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            } else {
                                PendingIntent.getActivity(
                                    applicationContext,
                                    0,
                                    Intent(applicationContext, MainActivity::class.java),
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            }

                        return pendingIntent
                    }

                    override fun getCurrentContentText(player: Player): CharSequence {
                        return getCurrentSession().category.toString()
                    }

                    // Returns the bitmap cached right now, which may be the previous session's
                    // image or null. The loader callback stores the new image and passes it to the
                    // notification.
                    override fun getCurrentLargeIcon(
                        player: Player, callback: PlayerNotificationManager.BitmapCallback
                    ): Bitmap? {
                        ImageLoader.loadBitmapFromUrl(
                            applicationContext, getCurrentSession().sessionImageUrl.toString()
                        ) {
                            mediaBitmap = it
                            callback.onBitmap(it)
                        }
                        return mediaBitmap
                    }

                }).setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                    // A removed notification ends the service: the status becomes Cancelled, the
                    // client sees a pause, and stopSelf is called.
                    override fun onNotificationCancelled(
                        notificationId: Int, dismissedByUser: Boolean
                    ) {
                        super.onNotificationCancelled(notificationId, dismissedByUser)
                        playerStatus = PlayerStatus.Cancelled
                        playerListener.onSessionPause()
                        stopSelf()
                    }

                    override fun onNotificationPosted(
                        notificationId: Int, notification: Notification, ongoing: Boolean
                    ) {
                        super.onNotificationPosted(notificationId, notification, ongoing)
                        // An ongoing notification keeps the service in the foreground. Otherwise
                        // the service leaves the foreground, and false keeps the notification
                        // visible.
                        if (ongoing) {
                            startForeground(notificationId, notification)
                        } else {
                            stopForeground(false)
                        }
                    }
                }).build()

        // Only play and pause stay in the notification, because the service itself controls
        // skipping between sessions.
        playerNotificationManager?.apply {
            setUseNextAction(false)
            setUsePreviousAction(false)
            setUseStopAction(false)
            setPlayer(exoPlayer)
        }
    }

    private fun initMediaSession() {
        mediaSession = MediaSessionCompat(applicationContext, "sed_audio")
        mediaSession?.isActive = true
        // Links the notification to the media session so system media controls and the
        // notification share the same state.
        mediaSession?.sessionToken?.let { playerNotificationManager?.setMediaSessionToken(it) }
        mediaSessionConnector = MediaSessionConnector(mediaSession!!)
        mediaSessionConnector?.let {
            it.setQueueNavigator(object : TimelineQueueNavigator(mediaSession!!) {
                // Ignores windowIndex and always describes the current session, because each item
                // is loaded as a single media source.
                override fun getMediaDescription(
                    player: Player, windowIndex: Int
                ): MediaDescriptionCompat {
                    val extras = Bundle()
                    extras.putString(
                        MediaMetadata.METADATA_KEY_ARTIST,
                        getCurrentSession().category
                    )
                    return MediaDescriptionCompat.Builder().setExtras(extras).setTitle(
                        getCurrentSession().audioFileName
                    ).build()
                }
            })
            it.setPlayer(exoPlayer)
        }
    }

    fun getTotalPlayTime(): Int {
        // Milliseconds of actual playing time gathered by the stats listener, converted to whole
        // seconds.
        return ((playbackStatsListener.combinedPlaybackStats.totalPlayTimeMs.toInt())) / 1000
    }

    private inner class PlayerEventListener : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // While loading or ended, changes to isPlaying are left to onPlaybackStateChanged, so
            // the listener does not get a duplicate play or pause.
            if (playerStatus == PlayerStatus.Loading || playerStatus == PlayerStatus.Ended) {
                return
            }
            if (isPlaying) {
                playerStatus = PlayerStatus.Playing
                playerListener.onSessionPlay()
            } else {
                playerStatus = PlayerStatus.Paused
                playerListener.onSessionPause()
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            playerStatus = when (state) {
                Player.STATE_BUFFERING -> {
                    playerListener.onSessionBuffering()
                    PlayerStatus.Loading
                }
                Player.STATE_READY -> {
                    if (exoPlayer.isPlaying) {
                        playerListener.onSessionPlay()
                        PlayerStatus.Playing
                    } else {
                        playerListener.onSessionPause()
                        PlayerStatus.Paused
                    }
                }
                Player.STATE_ENDED -> {
                    // Covers a session that ended early by the 90 percent measure. Above 90,
                    // playNextSession makes the report instead.
                    if (getCurrentSessionPercent() <= 90) playerListener.onSessionEnded(getCurrentSession())
                    playNextSession()
                    // Assigned after playNextSession returns, so the status stays Ended until the
                    // next playback-state change.
                    PlayerStatus.Ended
                }
                else -> {
                    PlayerStatus.Other
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Both connection failures show the localized no-internet message. Any other error
            // passes its toString text.
            if (error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED || error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT) {
                playerListener.onSessionError(getString(R.string.no_internet))
            } else {
                playerListener.onSessionError(error.toString())
            }
        }

    }

    /**
     * Swaps in a PlaySessionServiceInvalidateListenerClosure, so the service no longer holds the
     * client's listener.
     */
    fun invalidateListener() {
        playerListener = PlaySessionServiceInvalidateListenerClosure()
    }

    override fun onDestroy() {
        // The listener is swapped first, so callbacks raised during teardown do not reach the old
        // client. The session connector and the notification are detached from the player before
        // it is released.
        invalidateListener()
        mediaSession?.release()
        mediaSessionConnector?.setPlayer(null)
        playerNotificationManager?.setPlayer(null)
        exoPlayer.removeAnalyticsListener(playbackStatsListener)
        exoPlayer.release()
        super.onDestroy()
    }

    /**
     * Callbacks through which the bound client follows playback, errors, saved progress and repeat
     * passes.
     */
    interface PlayerListener {
        fun onSessionStart(session: SessionItem)
        fun onSessionEnded(session: SessionItem)
        fun onSessionPlay()
        fun onSessionPause()
        fun onSessionError(message: String)
        fun onSessionProgress()
        fun onSessionBuffering()
        fun onSaveSessionActivity(session: SessionItem, currentProgress: Int)
        fun onPlaylistComplete()
        fun decrementRepeatCounter()
    }
}
