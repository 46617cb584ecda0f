package com.app.features.util

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.app.features.receiver.ReminderReceiver
import java.util.Calendar

/**
 * Keeps the reminder choice in AppPreferences and sets the alarm that wakes ReminderReceiver,
 * which posts the notification and sets the next alarm.
 */
object ReminderManager {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun isInitialized() = this::context.isInitialized

    /**
     * [day] counts from 0 at Sunday and is used only when not [daily]. Returns false when the
     * system does not allow exact alarms; the choice is kept, the system's setting for them is
     * opened, and ReminderReceiver sets the alarm once the permission changes.
     */
    @SuppressLint("MissingPermission")
    fun setReminder(day: Int, hour: Int, minute: Int, daily: Boolean): Boolean {
        AppPreferences.reminderState = if (daily) Constants.REMINDER_DAILY else Constants.REMINDER_WEEKLY
        AppPreferences.reminderDay = day
        AppPreferences.reminderHour = hour
        AppPreferences.reminderMinute = minute
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return false
        }
        val time = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            if (!daily) set(Calendar.DAY_OF_WEEK, day + 1)
            while (!after(Calendar.getInstance())) add(Calendar.DAY_OF_YEAR, if (daily) 1 else 7)
        }
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time.timeInMillis, alarmIntent())
        return true
    }

    fun cancelReminder() {
        AppPreferences.reminderState = Constants.REMINDER_OFF
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarmIntent())
    }

    private fun alarmIntent(): PendingIntent = PendingIntent.getBroadcast(
        context, Constants.REMINDER_REQUEST_CODE, Intent(context, ReminderReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
