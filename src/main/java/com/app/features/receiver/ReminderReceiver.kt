/*
 * Handles the reminder alarm broadcast by posting a notification that opens MainActivity, then
 * scheduling the next reminder. Boot and exact-alarm permission changes take a shorter path that
 * only reschedules. Both paths read the reminder settings from AppPreferences and pass them to
 * ReminderManager.
 */
package com.app.features.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.app.R
import com.app.features.util.AppPreferences
import com.app.features.util.ReminderManager
import com.app.features.view.activity.MainActivity
import com.app.features.util.Constants

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only these two actions skip the notification; any other broadcast, including the alarm
        // itself, falls through and posts one.
        if (intent?.action != null && context != null && (intent.action == Intent.ACTION_BOOT_COMPLETED || intent.action == "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED")) {
            resetReminder(context)
            return
        }
        // Combined with the parent stack, tapping the notification brings MainActivity up with a
        // proper back stack, closing activities above an existing instance.
        val i = Intent(context, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val stackBuilder = TaskStackBuilder.create(context!!)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(i)

        // Request code 519 with UPDATE_CURRENT keeps a single reusable PendingIntent. API 31 and
        // up requires an explicit mutability flag, and FLAG_IMMUTABLE only exists from API 23.
        val resultPendingIntent: PendingIntent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stackBuilder.getPendingIntent(Constants.REMINDER_REQUEST_CODE, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                stackBuilder.getPendingIntent(Constants.REMINDER_REQUEST_CODE, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                stackBuilder.getPendingIntent(Constants.REMINDER_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT)
            }

        val mBuilder = NotificationCompat.Builder(
            context, "default"
        )
        mBuilder.setContentTitle(context.resources.getString(R.string.app_name));
        mBuilder.setContentIntent(resultPendingIntent)
        mBuilder.setSmallIcon(R.drawable.icon_small)
        mBuilder.priority = NotificationCompat.PRIORITY_MAX
        mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        mBuilder.setColor(context.resources.getColor(R.color.colorPrimary))
        mBuilder.setAutoCancel(true)

        // The body text is set only for "weekly" or "daily"; any other state leaves just the
        // title.
        val reminderState = AppPreferences.reminderState
        if (reminderState == "weekly") {
            mBuilder.setContentText("It’s time for your weekly dose of Harmony.")
        } else if (reminderState == "daily") {
            mBuilder.setContentText("It’s time for your daily dose of Harmony.")
        }

        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 a notification must belong to a channel. Creating channel 10001 again on
        // later alarms keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = Constants.NOTIFICATION_CHANNEL_ID
                val channel = NotificationChannel(channelId,"Reminder", NotificationManager.IMPORTANCE_HIGH)
            mBuilder.setChannelId(channelId)
            mNotificationManager.createNotificationChannel(channel)
        }

        // The fixed id 519 makes a new reminder replace an earlier one still showing instead of
        // stacking beside it.
        mNotificationManager.notify(519, mBuilder.build())
        AppPreferences.reminderPackage = ""
        resetReminder(context)
    }

    /**
     * ReminderManager is initialized here because on boot this receiver can run before anything
     * else has set it up. The last argument is true for "daily" and false for "weekly"; any other
     * state schedules nothing.
     */
    private fun resetReminder(context: Context) {
        if (!ReminderManager.isInitialized()) {
            ReminderManager.init(context)
        }
        val reminderState = AppPreferences.reminderState
        if (reminderState == "weekly") {
            ReminderManager.setReminder(
                AppPreferences.reminderDay,
                AppPreferences.reminderHour,
                AppPreferences.reminderMinute,
                false
            )
        } else if (reminderState == "daily") {
            ReminderManager.setReminder(
                AppPreferences.reminderDay,
                AppPreferences.reminderHour,
                AppPreferences.reminderMinute,
                true
            )
        }
    }
}
