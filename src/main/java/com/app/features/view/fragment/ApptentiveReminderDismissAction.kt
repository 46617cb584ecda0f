/*
 * Marks the reminder dialog as dismissed by setting a shared flag in Constants.
 */
package com.app.features.view.fragment

import com.app.features.util.Constants

object ApptentiveReminderDismissAction : () -> Unit{
    override fun invoke() {
        Constants.reminderDialogDissmissed = true
    }
}
