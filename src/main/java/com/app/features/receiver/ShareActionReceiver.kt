/*
 * Handles the broadcast sent after a share. It injects its use cases from the application
 * component, builds one credentials body from AppPreferences, and dispatches on the intent action.
 * The freeze action reads the stored achievement activity once and asks for the freeze count plus
 * one, reporting the outcome through AsyncRecieverEventUtil.shareForStreakCallSuccess. The save
 * and book actions hand the credentials body straight to their use case.
 */
package com.app.features.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.app.HarmonyApplication
import com.app.R
import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.features.db.AppDatabase
import com.app.features.model.SaveDayStreakWithShareCallBody
import com.app.features.useCase.SaveDayStreakWithShareUseCase
import com.app.features.useCase.SendBookToMailUseCase
import com.app.features.useCase.UpdateFreezeStreakNumUseCase
import com.app.features.useCase.UserAchievementActivity
import com.app.features.util.AppPreferences
import com.app.features.util.AsyncRecieverEventUtil
import javax.inject.Inject

/**
 * Told by the share chooser (shareApp) that the user shared the app; the intent's action says
 * what the share was for: a streak freeze, saving a lost streak, or the e-book.
 */
class ShareActionReceiver : BroadcastReceiver() {
    @Inject
    lateinit var addFreezeStreakNumUseCase: UpdateFreezeStreakNumUseCase

    @Inject
    lateinit var saveDayStreakWithShareUseCase: SaveDayStreakWithShareUseCase

    @Inject
    lateinit var sendBookToMailUseCase: SendBookToMailUseCase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as HarmonyApplication).appComponent.inject(this)
        // A missing email or password becomes an empty string; the call is still made.
        val body = SaveDayStreakWithShareCallBody(
            AppPreferences.email ?: "", AppPreferences.pass ?: "", context.getString(R.string.app_name_server))
        // An action other than the three constants matches no branch, so nothing is sent.
        when (intent.action) {
            ACTION_SHARE_FOR_FREEZE -> {
                val userActivity = AppDatabase.getDatabase(context).UserAchievementActivityDao().getUserAchievementActivity()
                // A receiver has no lifecycle owner, so observeForever is used, and the observer
                // removes itself on its first value so the request is sent at most once.
                userActivity.observeForever(object : Observer<UserAchievementActivity?> {
                    override fun onChanged(value: UserAchievementActivity?) {
                        userActivity.removeObserver(this)
                        // No stored activity counts as 0 freezes; with 2 stored, 3 is sent.
                        addFreezeStreakNumUseCase((value?.numStreakFreeze ?: 0) + 1, ::postResult)
                    }
                })
            }
            // No callback is passed here or for the book, so only the freeze branch writes
            // shareForStreakCallSuccess.
            ACTION_SHARE_FOR_SAVE -> saveDayStreakWithShareUseCase(body)
            ACTION_SHARE_FOR_BOOK -> sendBookToMailUseCase(body)
        }
    }

    private fun postResult(result: Either<Failure, UseCase.None>) {
        // Right means success and publishes true; any Failure publishes false.
        AsyncRecieverEventUtil.shareForStreakCallSuccess.value = result is Either.Right
    }

    /**
     * The sender must set one of these strings as the intent action for a branch to run.
     */
    companion object {
        const val ACTION_SHARE_FOR_BOOK = "ACTION_SHARE_FOR_BOOK"
        const val ACTION_SHARE_FOR_FREEZE = "ACTION_SHARE_FOR_FREEZE"
        const val ACTION_SHARE_FOR_SAVE = "ACTION_SHARE_FOR_SAVE"
    }
}
