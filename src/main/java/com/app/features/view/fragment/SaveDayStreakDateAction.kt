package com.app.features.view.fragment

import com.app.features.util.AppPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object SaveDayStreakDateAction : () -> Unit {
    override fun invoke() {
        // Calculate the date 7 days from now
        val calendar = Calendar.getInstance()
        // Example: run at 2024-03-01 10:15, this stores "2024-03-08 10:15". Minute precision only;
        // the default locale affects digit formatting.
        calendar.add(Calendar.DATE, 7)

        // Format the date and store it
        val formattedDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(calendar.time)
        AppPreferences.dialogShowDate = formattedDate  // Save the date in preferences
    }
}
