/*
 * Lets the user pick a reminder mode (off, daily or weekly) and a day, hour and minute on three
 * wheels, then schedules or cancels the reminder through ReminderManager. On view creation the
 * wheels are filled and the buttons wired, then saved preferences are restored in a posted
 * callback, and notification permission is checked. The three mode buttons share one listener that
 * moves the selection through select and deselect, and select records selectedButton and reshapes
 * the wheel layout. Saving reads selectedButton's tag and the wheel indexes, and on Android 13 and
 * above it rechecks notification permission before scheduling.
 */
package com.app.features.view.fragment

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.app.R
import com.app.core.extension.makeToast
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentReminderBinding
import com.app.features.util.AppPreferences
import com.app.features.util.ReminderManager
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity

class ReminderFragment: BaseFragment<FragmentReminderBinding>(R.layout.fragment_reminder) {
    private val viewBindingDelegate = viewBinding(FragmentReminderBinding::bind)
    override val viewBinding: FragmentReminderBinding by viewBindingDelegate

    /**
     * Set only by select(); its tag string ("off", "daily" or "weekly") decides what the save
     * button does and which layout is shown.
     */
    lateinit var selectedButton: Button

    override fun layoutId(): Int = R.layout.fragment_reminder

    override fun trackOpenScreenId(): String? = "Reminder"

    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addMenuButton {
                (activity as MainActivity).openMenu()
            }
            .addTitleText("Reminder")
            .build()
    }

    /**
     * initWheels runs before initSavedData so the wheels already hold entries when the saved
     * indexes are applied to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButtons()
        initWheels()
        initSavedData(view)

        requestNotificationPermission()
    }

    /**
     * Stores the permission result in AppPreferences.isNotificationAllowed. When notifications are
     * disabled, a dialog offers to open the system notification settings for this package, and
     * Cancel just closes it.
     */
    private fun requestNotificationPermission() {
        if(!checkPermission()) {
            AppPreferences.isNotificationAllowed = false
            AlertDialog.Builder(requireContext(), R.style.AlertTheme)
                .setTitle(getString(R.string.harmony_notifications))
                .setMessage(getString(R.string.notifications_are_not_enabled_please_enable_notifications_in_settings))
                .setPositiveButton(getString(R.string.settings)) { _, _ ->
                    val intent = Intent()
                    // These literals are the platform values of
                    // Settings.ACTION_APP_NOTIFICATION_SETTINGS and Settings.EXTRA_APP_PACKAGE, so
                    // the settings screen opens on this app's own page.
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
                    startActivity(intent)
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .show()
        } else AppPreferences.isNotificationAllowed = true
    }

    /**
     * Below Android 13 (TIRAMISU) this returns true without asking the system. From 13 on, it
     * reports whether notifications are enabled for the app.
     */
    private fun checkPermission(): Boolean {
        val notificationManagerCompat = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationManagerCompat.areNotificationsEnabled()
        } else true
    }

    private fun initSavedData(view: View) {
        // Deferred with post, so the restore runs on the UI thread after the current setup pass
        // rather than inline during onViewCreated.
        view.post {
            // A null state, or any string other than the three known tags, selects no button and
            // leaves the wheel layout unchanged. Selecting a button also switches the layout
            // through select().
            when(AppPreferences.reminderState) {
                null -> {}
                "weekly" -> viewBinding.reminderButtonWeekly.select()
                "off" -> viewBinding.reminderButtonOff.select()
                "daily" -> viewBinding.reminderButtonDaily.select()
            }

            // Indexes map straight to values. Day index 0 is Sunday in the initWheels list, hour
            // index 14 is 14:00, and minute index 5 is minute 05.
            viewBinding.reminderLoopDays.currentIndex = AppPreferences.reminderDay
            viewBinding.reminderLoopHours.currentIndex = AppPreferences.reminderHour
            viewBinding.reminderLoopMinutes.currentIndex = AppPreferences.reminderMinute
        }
    }

    private fun initButtons() {
        val onClickListener = View.OnClickListener { view ->
            val button = view as Button
            // Clicking the button that is already selected returns early, so it is neither
            // deselected nor selected again.
            if (selectedButton == view) return@OnClickListener
            selectedButton.deselect()
            button.select()
        }

        viewBinding.reminderButtonOff.setOnClickListener(onClickListener)
        viewBinding.reminderButtonDaily.setOnClickListener(onClickListener)
        viewBinding.reminderButtonWeekly.setOnClickListener(onClickListener)

        // Schedules from the selected tag and the current wheel indexes. The daily flag tells
        // ReminderManager which mode to use, and the confirming toast appears only when
        // setReminder returns true.
        viewBinding.reminderSaveButton.setOnClickListener {
            when(selectedButton.tag as String) {
                "weekly" -> {
                    // On Android 13 and above, scheduling requires notifications to be enabled,
                    // and otherwise a toast asks the user to enable them. Older versions schedule
                    // without that check.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if(checkPermission()) {
                            if(ReminderManager.setReminder(
                                    day = viewBinding.reminderLoopDays.currentIndex,
                                    hour = viewBinding.reminderLoopHours.currentIndex,
                                    minute = viewBinding.reminderLoopMinutes.currentIndex,
                                    daily = false
                                )) {
                                Toast.makeText(requireContext(), getString(R.string.reminder_set_weekly), Toast.LENGTH_SHORT).show()
                            }
                        } else requireContext().makeToast(getString(R.string.you_need_to_enable_notifications_to_use_this_feature))
                    } else {
                        if(ReminderManager.setReminder(
                                day = viewBinding.reminderLoopDays.currentIndex,
                                hour = viewBinding.reminderLoopHours.currentIndex,
                                minute = viewBinding.reminderLoopMinutes.currentIndex,
                                daily = false
                            )) {
                            Toast.makeText(requireContext(), getString(R.string.reminder_set_weekly), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                "off" -> {
                    // Cancelling needs no permission check, and the toast is shown every time.
                    ReminderManager.cancelReminder()
                    Toast.makeText(requireContext(), getString(R.string.reminder_turned_off), Toast.LENGTH_SHORT).show()
                }
                "daily" -> {
                    // Same permission gating as the weekly branch, with daily = true. The day
                    // index is still passed even though the day wheel is hidden in daily mode.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if(checkPermission()) {
                            if(ReminderManager.setReminder(
                                    day = viewBinding.reminderLoopDays.currentIndex,
                                    hour = viewBinding.reminderLoopHours.currentIndex,
                                    minute = viewBinding.reminderLoopMinutes.currentIndex,
                                    daily = true
                                )) {
                                Toast.makeText(requireContext(), getString(R.string.reminder_set_daily), Toast.LENGTH_SHORT).show()
                            }
                        } else requireContext().makeToast(getString(R.string.you_need_to_enable_notifications_to_use_this_feature))
                    } else {
                        if(ReminderManager.setReminder(
                                day = viewBinding.reminderLoopDays.currentIndex,
                                hour = viewBinding.reminderLoopHours.currentIndex,
                                minute = viewBinding.reminderLoopMinutes.currentIndex,
                                daily = true
                            )) {
                            Toast.makeText(requireContext(), getString(R.string.reminder_set_daily), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the activated state and the white text. It leaves selectedButton as it is, because
     * the select() call that follows reassigns it.
     */
    private fun Button.deselect() {
        isActivated = false
        setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
    }

    /**
     * Marks the button activated with primary-colour text, records it as selectedButton and
     * rearranges the wheels to match its tag.
     */
    private fun Button.select() {
        isActivated = true
        setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        selectedButton = this
        when(tag as String) {
            "weekly" -> switchToWeeklyUI()
            "off" -> switchToOffUI()
            "daily" -> switchToDailyUI()
        }
    }

    /**
     * Off mode hides all three wheels, so nothing can be chosen before saving.
     */
    private fun switchToOffUI() {
        viewBinding.reminderLoopDays.visibility = View.GONE
        viewBinding.reminderLoopHours.visibility = View.GONE
        viewBinding.reminderLoopMinutes.visibility = View.GONE
    }

    /**
     * Daily mode hides the day wheel and places the guidelines at 30%, 50% and 70% of the width
     * around the hour and minute wheels.
     */
    private fun switchToDailyUI() {
        viewBinding.reminderLoopDays.visibility = View.GONE
        viewBinding.reminderLoopHours.visibility = View.VISIBLE
        viewBinding.reminderLoopMinutes.visibility = View.VISIBLE

        viewBinding.reminderLeftGuideline.setGuidelinePercent(0.3f)
        viewBinding.reminderMiddleGuideline.setGuidelinePercent(0.5f)
        viewBinding.reminderRightGuideline.setGuidelinePercent(0.7f)
    }

    /**
     * Weekly mode shows all three wheels and shifts the guidelines to 50%, 70% and 90% to make
     * room for the day wheel.
     */
    private fun switchToWeeklyUI() {
        viewBinding.reminderLoopDays.visibility = View.VISIBLE
        viewBinding.reminderLoopHours.visibility = View.VISIBLE
        viewBinding.reminderLoopMinutes.visibility = View.VISIBLE

        viewBinding.reminderLeftGuideline.setGuidelinePercent(0.5f)
        viewBinding.reminderMiddleGuideline.setGuidelinePercent(0.7f)
        viewBinding.reminderRightGuideline.setGuidelinePercent(0.9f)
    }

    /**
     * Each entry's list position is the index that save sends to ReminderManager. For example, the
     * seven days map to 0–6 starting at Sunday.
     */
    private fun initWheels() {
        viewBinding.reminderLoopDays.setEntries(listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"))

        val hours = ArrayList<String>()
        (0..23).forEach { hours.add(if(it.toString().length == 1) "0$it" else it.toString()) }
        viewBinding.reminderLoopHours.setEntries(hours)

        val minutes = ArrayList<String>()
        (0..59).forEach { minutes.add(if(it.toString().length == 1) "0$it" else it.toString()) }
        viewBinding.reminderLoopMinutes.setEntries(minutes)
    }
}
