/*
 * Decides when to show a support dialog and a reminder dialog, based on an open count, the days
 * since a stored first-day time, and flags kept in AppPreferences. setApptentive resets this state
 * when the stored version does not match, and increaseOpenedTimes advances the count. The check
 * methods show an AlertDialog and hand the Yes or No choice to the caller's callbacks.
 */
package com.app.features.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.app.R
import java.util.concurrent.TimeUnit

object ApptentiveManager {

    /**
     * Restarts the open count and the day clock from now, and stores 44 so later setApptentive
     * calls skip this reset.
     */
    private fun setupApptentiveOptions() {
        AppPreferences.apptentiveOpenedTimes = 0
        AppPreferences.apptentiveFirstDay = System.currentTimeMillis()
        AppPreferences.apptentiveCodeVersion = 44
        AppPreferences.isApptentiveShowed = false
    }

    /**
     * Counts whole elapsed days, rounded down: 5 days 23 hours becomes 5, which meets a condition
     * of 5 but not 6.
     */
    private fun checkDaysCondition(condition: Int): Boolean {
        return (condition.toLong() <= TimeUnit.MILLISECONDS.toDays(
            System.currentTimeMillis() - AppPreferences.apptentiveFirstDay
        ))
    }

    fun setApptentive() {
        if (44 != AppPreferences.apptentiveCodeVersion) setupApptentiveOptions();
    }

    fun checkToShowSupportPopup(
        context: Context,
        clickOnYes: () -> Unit,
        clickOnNo: () -> Unit
    ) {
        if (toShowSupportPopUp()) {
            AlertDialog
                .Builder(context, R.style.AlertTheme)
                .setTitle("Do you love " + context.resources.getString(R.string.app_name) + "?")
                .setMessage("")
                .setPositiveButton("Yes") { dialog, which ->
                    clickOnYes()
                }
                .setNegativeButton("No") { dialog2, which2 ->
                    clickOnNo()
                }.show()
            // Set as soon as the dialog shows, whatever the answer, so toShowSupportPopUp returns
            // false from then until a reset.
            AppPreferences.isApptentiveShowed = true
        }
    }

    fun checkToShowReminderPopup(context: Context, clickOnYes: () -> Unit, clickOnNo: () -> Unit) {
        if (toShowReminderPopUp()) {
            AlertDialog
                .Builder(context, R.style.AlertTheme)
                .setTitle("Would you like to set a reminder of when to use " + context.resources.getString(R.string.app_name) + "?")
                .setMessage("")
                .setPositiveButton("Yes") { dialog, which ->
                    clickOnYes()
                }
                .setNegativeButton("No") { dialog, which ->
                    clickOnNo()
                }.show()
        }
    }

    private fun checkOpenedTimesCondition(): Boolean {
        return (5 <= AppPreferences.apptentiveOpenedTimes)
    }

    fun increaseOpenedTimes() {
        AppPreferences.apptentiveOpenedTimes =
            1 + AppPreferences.apptentiveOpenedTimes;
        AppPreferences.apptentiveOpenedTimes = AppPreferences.apptentiveOpenedTimes
    }

    private fun toShowSupportPopUp(): Boolean {
        // The double negation means this returns false when the support dialog has already been
        // shown.
        if (!AppPreferences.isApptentiveShowed.not()) {
            return false;
        }

        if (!checkDaysCondition(5)) {
            return false;
        }

        // Shows only after at least 5 days and at least 5 recorded opens.
        return if (!checkOpenedTimesCondition()) {
            false
        } else {
            true
        }
    }

    private fun toShowReminderPopUp(): Boolean {
        if (Constants.reminderDialogDissmissed) {
            return false
        }
        // This branch sets no flag, so the reminder can show again each time this is checked while
        // the count stays at 2 and the reminder is off.
        if (AppPreferences.apptentiveOpenedTimes == 2 && AppPreferences.reminderState == "off") {
            return true
        } else if (AppPreferences.apptentiveOpenedTimes >= 7
            && checkDaysCondition(7)
            && AppPreferences.reminderState == "off"
            && AppPreferences.appentiveNeverShopReminderAgain.not()
        ) {
            // Stored before showing, so this second path fires once at most, even if the user
            // dismisses the dialog.
            AppPreferences.appentiveNeverShopReminderAgain = true
            return true
        }
        return false
    }
}
