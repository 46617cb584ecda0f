/*
 * Feeds the UI a list of sessions and the user's achievement activity through LiveData, and hands
 * all data work to injected use cases. When it is built, it uploads session listens and listening
 * seconds that were stored offline, but only if the user is logged in and the device is connected.
 * Each upload that succeeds clears its entry from AppPreferences and passes the counts returned by
 * the server to the achievement update use cases. The checkFreeze field is shared by these steps:
 * it is 0 while offline listens are pending, and its value is sent with the profile request in
 * getUserProfile.
 */
package com.app.features.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.R
import com.app.core.exception.Failure
import com.app.core.interactor.UseCase
import com.app.core.platform.BaseViewModel
import com.app.core.platform.NetworkHandler
import com.app.features.model.AddSecondsBody
import com.app.features.model.AddSessionBody
import com.app.features.model.DownloadedSessionItem
import com.app.features.model.GetUserProfileResponse
import com.app.features.model.LoginBody
import com.app.features.model.OfflineSessionListened
import com.app.features.model.SessionItem
import com.app.features.useCase.AddSessionListenedUseCase
import com.app.features.useCase.AddUserAchievementActivityUseCase
import com.app.features.useCase.AddUserSecondsListenUseCase
import com.app.features.useCase.DeleteSessionFromDownloadsUseCase
import com.app.features.useCase.DeleteSessionItemFromDownloadsUseCase
import com.app.features.useCase.GetAllSessionsUseCase
import com.app.features.useCase.GetUserAchievementActivityUseCase
import com.app.features.useCase.GetUserProfileUseCase
import com.app.features.useCase.InsertSessionInDownloadsUseCase
import com.app.features.useCase.UpdateUserAchievementDayStreakUseCase
import com.app.features.useCase.UpdateUserAchievementSecondsListenedUseCase
import com.app.features.useCase.UpdateUserAchievementSessionsUseCase
import com.app.features.useCase.UserAchievementActivity
import com.app.features.util.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SessionsViewModel @Inject constructor(
	private val context: Context,
	private val getAllSessionsUseCase: GetAllSessionsUseCase,
	private val insertSessionInDownloadsUseCase: InsertSessionInDownloadsUseCase,
	private val deleteSessionFromDownloadsUseCase: DeleteSessionFromDownloadsUseCase,
	private val deleteSessionItemFromDownloadsUseCase: DeleteSessionItemFromDownloadsUseCase,
	private val getUserProfileUseCase: GetUserProfileUseCase,
	internal val addUserAchievementActivityUseCase: AddUserAchievementActivityUseCase,
	internal val getUserAchievementActivityUseCase: GetUserAchievementActivityUseCase,
	private val addSessionListenedUseCase: AddSessionListenedUseCase,
	private val addUserSecondsListenUseCase: AddUserSecondsListenUseCase,
	private val networkHandler: NetworkHandler,
	private val updateUserAchievementDayStreakUseCase: UpdateUserAchievementDayStreakUseCase,
	private val updateUserAchievementSessionsUseCase: UpdateUserAchievementSessionsUseCase,
	private val updateUserAchievementSecondsListenedUseCase: UpdateUserAchievementSecondsListenedUseCase
) : BaseViewModel() {

	/**
	 * Filled only from the source attached in getAllSessions.
	 */
	val sessionsList = MediatorLiveData<List<SessionItem>>()
	var sessionForLaterPlay: SessionItem? = null
	val userActivity = MediatorLiveData<UserAchievementActivity>()

	var dayStreakCanBeSavedWithShare = MutableLiveData(false)

	/**
	 * Starts at 1. It becomes 0 when an offline upload batch begins and returns to 1 once every
	 * queued session has been removed. If an upload fails, the entry stays queued and this stays
	 * 0.
	 */
	private var checkFreeze = 1

	/**
	 * Holds the source that is attached now, so a second call to getAllSessions can detach it
	 * first. Without this, old and new sources would both post into sessionsList.
	 */
	private var sessionsSource: LiveData<List<SessionItem>>? = null

	/**
	 * Runs at construction, so pending offline data is sent before the UI makes any request.
	 */
	init {
		uploadOfflineSessionsAndSeconds()
	}

	fun getAllSessions() {
		getAllSessionsUseCase.invoke(UseCase.None()) {
			it.fold(::handleFailure) { source ->
				sessionsSource?.let { old -> sessionsList.removeSource(old) }
				sessionsSource = source
				// postValue is used, so the value is set on the main thread.
				sessionsList.addSource(source) { sessionsList.postValue(it) }
			}
		}
	}

	fun insertSessionInDownloads(sessionItem: DownloadedSessionItem) {
		insertSessionInDownloadsUseCase.invoke(sessionItem)
	}

	fun deleteSessionFromDownloads(item: DownloadedSessionItem) {
		deleteSessionFromDownloadsUseCase.invoke(item)
	}

	fun deleteSessionItemFromDownloads(sessionItem: SessionItem) {
		deleteSessionItemFromDownloadsUseCase.invoke(sessionItem)
	}

	fun getUserProfile(appName: String) {
		// The checkFreeze sent here tells whether offline listens are still waiting to upload.
		getUserProfileUseCase.invoke(LoginBody(AppPreferences.email!!, AppPreferences.pass!!, appName, null, null, null, checkFreeze)) {
			it.fold(
				::userProfileFailureHandler,
				::userProfileSuccessHandler
			)
		}
	}

	internal fun getUserAchievementActivityProfile() {
		getUserAchievementActivityUseCase.invoke(UseCase.None()) {
			it.fold(
				::achievementActivityFailureHandler,
				::achievementActivitySuccessHandler
			)
		}
	}

	/**
	 * Each result builds a new handler object that receives this view model.
	 */
	private fun userProfileFailureHandler(failure: Failure) = UserProfileFailureHandler(this)(failure)

	private fun userProfileSuccessHandler(profile: LiveData<GetUserProfileResponse>) = UserProfileResponseHandler(this)(profile)

	private fun achievementActivityFailureHandler(failure: Failure) = AchievementActivityProfileFailureHandler(this)(failure)

	private fun achievementActivitySuccessHandler(activity: LiveData<UserAchievementActivity>) =
		AchievementActivityProfileSourceHandler(this)(activity)

	private fun uploadOfflineSessionsAndSeconds() {
		if (AppPreferences.isUserLogged && networkHandler.isConnected) {
			val sessionsToBeUploaded = AppPreferences.offlineSessionsIds
			if (sessionsToBeUploaded.isNotEmpty()) {
				checkFreeze = 0
				// Only the last queued session carries checkFreeze 1. For example, with three
				// pending sessions the flags are 0, 0, 1, and only the third sets the Params
				// boolean to true.
				sessionsToBeUploaded.forEachIndexed { index, offlineSession ->
					if (index == sessionsToBeUploaded.lastIndex) addSessionListened(offlineSession, 1)
					else addSessionListened(offlineSession, 0)
				}
			}

			// Seconds are uploaded apart from the session queue and whether or not it was empty.
			if (AppPreferences.offlineSeconds != 0) addSecondsToServer(AppPreferences.offlineSeconds)
		}
	}

	private fun addSessionListened(session: OfflineSessionListened, checkFreeze: Int) {
		// Built fresh on each call. It formats the stored millis in the device's default time
		// zone, and the ENGLISH locale keeps the digits ASCII.
		val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
		addSessionListenedUseCase.invoke(
			AddSessionListenedUseCase.Params(
				AddSessionBody(
					AppPreferences.email ?: "",
					AppPreferences.pass ?: "",
					context.getString(R.string.app_name_server),
					sdf.format(Date(session.millis)),
					checkFreeze
				),
				session.id,
				checkFreeze == 1
			)
		) {
			it.fold(::handleFailure) {
				// Preferences are read again here rather than reusing the list from the loop,
				// because other callbacks may already have removed their own entries. The match
				// uses OfflineSessionListened equality.
				val sessionsIds = AppPreferences.offlineSessionsIds.toMutableList()
				if (sessionsIds.contains(session)) {
					sessionsIds.remove(session)
					AppPreferences.offlineSessionsIds = sessionsIds
				}

				if (sessionsIds.isEmpty()) this.checkFreeze = 1
				// The streak and listened count come from the server response, not from local
				// counting.
				updateUserAchievementDayStreakUseCase.invoke(it.dayStreak)
				updateUserAchievementSessionsUseCase.invoke(it.listenedCount)
				handleFreezeLogic(it)
			}
		}
	}

	private fun addSecondsToServer(seconds: Int) {
		addUserSecondsListenUseCase.invoke(AddSecondsBody(AppPreferences.email ?: "", AppPreferences.pass ?: "", context.getString(R.string.app_name_server), seconds)) {
			it.fold(::handleFailure) {
				// Cleared only on success, so after a failure the same total is sent again the
				// next time this view model is built.
				AppPreferences.offlineSeconds = 0
				updateUserAchievementSecondsListenedUseCase.invoke(it.totalSecondsListened)
			}
		}
	}
}
