/*
 * Checks reminder alarms on Robolectric. After setReminder there must be exactly one alarm. Firing
 * it must post a notification that opens MainActivity and leave one alarm at the same hour and
 * minute. A boot broadcast must reschedule a cleared alarm without posting anything.
 */
package com.app.features.receiver

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.app.features.util.ReminderManager
import com.app.features.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderReceiverTest {
    /**
     * Getters rather than fields, so each use reads the current test's application and its system
     * services.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarmManager get() = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val alarms get() = shadowOf(alarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Makes canScheduleExactAlarms report true before every test.
     */
    @Before
    fun setUp() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    /**
     * Reads a trigger time in the default time zone as an hour-and-minute pair; a trigger at 21:15
     * local gives 21 to 15. The date is ignored, so a trigger on the following day compares equal.
     */
    private fun Long.hourAndMinute() = Calendar.getInstance().apply { timeInMillis = this@hourAndMinute }.let { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) }

    @Test
    fun theAlarmShowsTheReminderWhichOpensTheAppAndSetsTheNextOne() {
        ReminderManager.setReminder(day = 0, hour = 21, minute = 15, daily = true)

        // Calling single() also asserts that setReminder left exactly one alarm.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // Runs the work that firing queued on the main looper, so the notification and the new
        // alarm exist before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Looks up the notification posted under id 519; if nothing was posted under that id, the
        // result is null and the next line fails.
        val notification = notifications.getNotification(519)
        assertEquals("It’s time for your daily dose of Harmony.", shadowOf(notification).contentText)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntents.last().component!!.className)
        // The alarm left after firing is the next reminder. Only its hour and minute are compared,
        // so the day it moved to does not matter.
        assertEquals(21 to 15, alarms.scheduledAlarms.single().triggerAtTime.hourAndMinute())
    }

    @Test
    fun afterARestartTheReminderIsSetAgainWithoutANotification() {
        ReminderManager.setReminder(day = 5, hour = 7, minute = 45, daily = false)
        // Cancels the single alarm by its PendingIntent, leaving none scheduled.
        alarmManager.cancel(alarms.scheduledAlarms.single().operation) // a restart clears the alarms

        // Robolectric delivers this broadcast to manifest-registered receivers, and idling the
        // main looper runs them.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(7 to 45, alarms.scheduledAlarms.single().triggerAtTime.hourAndMinute())
        // The boot path must only reschedule the alarm, posting no notification.
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
