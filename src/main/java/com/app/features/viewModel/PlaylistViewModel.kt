/*
 * Holds one playlist's sessions and metadata in LiveData for the UI, and sends edits to use cases:
 * adding, reordering, deleting and renaming sessions, and deleting the playlist. It also records
 * listening progress, both locally and to the server, and posts achievement notifications. Each
 * asynchronous use case result is folded into a failure handler and a success handler, and most of
 * these handlers are built with this view model so they can write back into its state. Adding a
 * session reads the current `playlist` value to pick its order number, so the playlist should be
 * loaded first.
 */
package com.app.features.viewModel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.R
import com.app.core.interactor.UseCase
import com.app.core.platform.BaseViewModel
import com.app.features.model.AchievementItem
import com.app.features.model.ActivitySessionItem
import com.app.features.model.AddSecondsBody
import com.app.features.model.AddSessionBody
import com.app.features.model.DownloadedSessionItem
import com.app.features.model.PlaylistItem
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.PlaylistSessionItemList
import com.app.features.model.SessionItem
import com.app.features.useCase.AddSessionListenedUseCase
import com.app.features.useCase.AddUserSecondsListenUseCase
import com.app.features.useCase.CacheOfflineListenedSessionUseCase
import com.app.features.useCase.DeletePlaylistUseCase
import com.app.features.useCase.DeleteSessionFromPlaylistUseCase
import com.app.features.useCase.GetAllPlaylistsUseCase
import com.app.features.useCase.GetAllSessionsUseCase
import com.app.features.useCase.GetPlaylistSessionsByIdUseCase
import com.app.features.useCase.GetPlaylistUseCase
import com.app.features.useCase.InsertSessionInActivityUseCase
import com.app.features.useCase.InsertSessionInDownloadsUseCase
import com.app.features.useCase.InsertSessionInPlaylistUseCase
import com.app.features.useCase.RenamePlaylistUseCase
import com.app.features.useCase.UpdateSessionInPlaylistUseCase
import com.app.features.useCase.UpdateUserAchievementDayStreakUseCase
import com.app.features.useCase.UpdateUserAchievementSecondsListenedUseCase
import com.app.features.useCase.UpdateUserAchievementSessionsUseCase
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.features.util.Constants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PlaylistViewModel @Inject constructor(private val context: Context,
                                            private val getPlaylistUseCase: GetPlaylistUseCase,
                                            private val getSessionsUseCase: GetAllSessionsUseCase,
                                            private val insertSessionInPlaylistUseCase: InsertSessionInPlaylistUseCase,
                                            private val deleteSessionFromPlaylistUseCase: DeleteSessionFromPlaylistUseCase,
                                            private val updateSessionInPlaylistUseCase: UpdateSessionInPlaylistUseCase,
                                            private val insertSessionInDownloadsUseCase: InsertSessionInDownloadsUseCase,
                                            private val insertSessionInActivityUseCase: InsertSessionInActivityUseCase,
                                            private val addUserSecondsListenUseCase: AddUserSecondsListenUseCase,
                                            private val addSessionListenedUseCase: AddSessionListenedUseCase,
                                            internal val updateUserAchievementDayStreakUseCase: UpdateUserAchievementDayStreakUseCase,
                                            internal val updateUserAchievementSessionsUseCase: UpdateUserAchievementSessionsUseCase,
                                            internal val updateUserAchievementSecondsListenedUseCase: UpdateUserAchievementSecondsListenedUseCase,
                                            private val renamePlaylistUseCase: RenamePlaylistUseCase,
                                            private val deletePlaylistUseCase: DeletePlaylistUseCase,
                                            private val getAllPlaylistsUseCase: GetAllPlaylistsUseCase,
                                            private val getPlaylistSessionsByIdUseCase: GetPlaylistSessionsByIdUseCase,
                                            internal val cacheOfflineListenedSessionUseCase: CacheOfflineListenedSessionUseCase) : BaseViewModel() {

    var lastId = 0
    // Starts at 1 and is advanced only by incRepeatCounter.
    val repeatCounter = MutableLiveData<Int>(1)
    val playlistInfo = MediatorLiveData<PlaylistItem>()
    val playlist = MediatorLiveData<List<PlaylistSessionItem>>()
    val allSessionsList = MediatorLiveData<List<SessionItem>>()
    internal var allSessionsSource: LiveData<List<SessionItem>>? = null

    var sessionForLaterPlay: SessionItem? = null

    // Counter cycles through 1..30
    fun incRepeatCounter() {
        // If the value is null, newValue stays null and the counter remains null, because the let
        // block never runs.
        val newValue = repeatCounter.value?.let { it + 1 }
        repeatCounter.value = if (newValue == 31) 1 else newValue
    }

    fun getAllSessions() {
        getSessionsUseCase.invoke(UseCase.None()) {
            // In fold the failure handler comes first and the success handler second, and both get
            // this view model.
            it.fold(PlaylistViewModelGetAllSessionsFailureHandler(this), PlaylistViewModelGetAllSessionsSuccessHandler(this))
        }
    }

    fun getPlaylistById(id: Int) {
        // The playlist id goes straight to the use case, and its result is handled by the two
        // handlers built for this call.
        getPlaylistSessionsByIdUseCase.invoke(id) {
            it.fold(PlaylistViewModelGetPlaylistByIdFailureHandler(this), PlaylistViewModelGetPlaylistByIdSuccessHandler(this))
        }
    }

    fun setPlaylist(newPlaylist: PlaylistSessionItemList) {
        // Replaces the observed list in one step and writes nothing to the database.
        playlist.value = newPlaylist.sessionItems
    }

    fun addSessionsToPlaylist(list: List<PlaylistSessionItem>) {
        // Makes one insert call per element with no result callback, so `playlist` is not changed
        // here.
        list.forEach { insertSessionInPlaylistUseCase.invoke(it) }
    }

    fun updatePlaylistFromDatabase() {
        getAllPlaylistsUseCase.invoke(UseCase.None()){
            it.fold(PlaylistViewModelUpdatePlaylistFromDatabaseFailureHandler(this),
                PlaylistViewModelUpdatePlaylistFromDatabaseSuccessHandler(this))
        }
    }

    fun addSessionInPlaylist(sessionItem: SessionItem, playlistId: Int) {
        // The new session goes after the current highest order number. For example, existing
        // orders 1, 2 and 5 give 6, and an empty or unloaded playlist gives 1.
        val newSession= PlaylistSessionItem(sessionItem, getLastNumberInOrders() + 1, playlistId)
        insertSessionInPlaylistUseCase.invoke(newSession)
    }

    // Returns the largest orderInPlaylist in the current list. If the list is empty or null,
    // lastNumber is never set and the result is 0.
    fun getLastNumberInOrders(): Int{
        var lastNumber=0
        if(playlist.value?.isEmpty() == true) return 0
        else playlist.value?.sortedBy { it.orderInPlaylist }?.last()?.let { lastNumber=it.orderInPlaylist }
        return lastNumber
    }

    fun deleteSessionFromPlaylist(session: PlaylistSessionItem) {
        // Filters the local list before the database call so observers update at once. Every entry
        // with a matching id is removed.
        playlist.value = playlist.value?.filter{ it.id != session.id }
        deleteSessionFromPlaylistUseCase.invoke(session)
    }

    fun renamePlaylist(newName: String){
        // Changes the name on the existing PlaylistItem object. If playlistInfo is null, the whole
        // method does nothing.
        playlistInfo.value?.run { name = newName }
        // Setting the same object again is what notifies observers, because changing a field alone
        // does not.
        playlistInfo.value = playlistInfo.value
        playlistInfo.value?.let { renamePlaylistUseCase.invoke(it) {
            // The success handler is passed as an object with no arguments, while the failure
            // handler receives this view model.
            it.fold(PlaylistViewModelRenamePlaylistFailureHandler(this), PlaylistViewModelRenamePlaylistSuccessHandler)
        } }
    }

    fun deletePlaylist(){
        // Captures the sessions before the asynchronous delete so the success handler gets the
        // list as it was when the call was made.
        val sessions = playlist.value.orEmpty()
        playlistInfo.value?.let { deletePlaylistUseCase.invoke(it) {
            it.fold(PlaylistViewModelDeletePlaylistFailureHandler(this), PlaylistViewModelDeletePlaylistSuccessHandler(this, sessions))
        } }
    }

    fun deleteSessionFromPlaylist(sessionItem: SessionItem) {
        playlist.value?.run {
            // Deletes only the first entry whose sessionItem equals the argument and returns early
            // if there is none. Unlike the overload above, the local list is left as it is.
            deleteSessionFromPlaylistUseCase.invoke(this.firstOrNull { it.sessionItem == sessionItem } ?: return)
        }
    }

    fun updateSessionInDB(session: PlaylistSessionItem) {
        updateSessionInPlaylistUseCase.invoke(session)
    }

    fun insertSessionInDownloads(sessionItem: DownloadedSessionItem) {
        insertSessionInDownloadsUseCase.invoke(sessionItem)
    }

    fun insertSessionInActivity(sessionItem: SessionItem, percent: Int) {
        // The timestamp is the current time in epoch milliseconds. The percent is capped at 100,
        // but values below 0 pass through unchanged.
        insertSessionInActivityUseCase.invoke(ActivitySessionItem(sessionItem, Date().time, percent.let { if (it > 100) 100 else it }))
    }

    fun sendListenSessionToServer(sessionItem: SessionItem, appName: String) {
        // An English locale keeps the formatted digits and date fields the same whatever the
        // device locale is.
        val locale = Locale.ENGLISH
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
        // The `!!` calls throw NullPointerException if the stored email, password or the session
        // id is null, before any request is sent.
        addSessionListenedUseCase.invoke(AddSessionListenedUseCase.Params(AddSessionBody(AppPreferences.email!!,
            AppPreferences.pass!!,
            appName,
            simpleDateFormat.format(Date())), sessionItem.id!!)) {
            // The failure handler receives the session as well as this view model.
            it.fold(PlaylistViewModelSendListenSessionToServerFailureHandler(this, sessionItem),
                PlaylistViewModelSendListenSessionToServerSuccessHandler(this))
        }
    }

    fun addSecondsToServer(seconds: Int, appName: String) {
        // Unlike sendListenSessionToServer, missing credentials become empty strings here instead
        // of throwing.
        addUserSecondsListenUseCase.invoke(AddSecondsBody(AppPreferences.email ?: "", AppPreferences.pass ?: "", appName, seconds)) {
            it.fold(PlaylistViewModelAddSecondsToServerFailureHandler(this), PlaylistViewModelAddSecondsToServerSuccessHandler(this))
        }
    }

    internal fun showNotification(achievementItem: AchievementItem) {
        val resultIntent = Intent(context, MainActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity instance come to the top instead
        // of a new one being stacked above it.
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        resultIntent.putExtra("notification_achievement", achievementItem)
        val stackBuilder = TaskStackBuilder.create(context)
        // Adds MainActivity's declared parent activities so that Back from the notification
        // follows that hierarchy.
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(resultIntent)
        // The achievement id is the request code, so each achievement gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of one that already exists. From API 31 a
        // mutability flag must be given: this code picks mutable on 31 and above and immutable on
        // 23 to 30.
        val resultPendingIntent = when {
            Build.VERSION.SDK_INT >= 31 -> stackBuilder.getPendingIntent(achievementItem.id, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            Build.VERSION.SDK_INT >= 23 -> stackBuilder.getPendingIntent(achievementItem.id, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            else -> stackBuilder.getPendingIntent(achievementItem.id, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // The "default" channel id is replaced on API 26 and above by the channel set in the block
        // below.
        val builder = NotificationCompat.Builder(context, "default")
        builder.setContentTitle(achievementItem.name)
        builder.setContentText("Congratulations, you have achieved the ${achievementItem.name} level of Harmony")
        builder.setContentIntent(resultPendingIntent)
        builder.setSmallIcon(R.drawable.icon_small)
        builder.color = context.resources.getColor(R.color.colorPrimary)
        builder.setAutoCancel(true)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications need a channel from API 26. Creating a channel whose id already exists
        // keeps the user's settings for it, so calling this each time is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(Constants.NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_HARMONY", NotificationManager.IMPORTANCE_HIGH)
            builder.setChannelId(Constants.NOTIFICATION_CHANNEL_ID)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Using the achievement id as the notification id means a repeat for the same achievement
        // replaces the earlier notification.
        notificationManager.notify(achievementItem.id, builder.build())
    }
}
