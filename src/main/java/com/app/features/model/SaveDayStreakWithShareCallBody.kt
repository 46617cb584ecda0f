/*
 * Request body with credentials and app name; time_zone is read from TimeZoneUtil whenever one is
 * constructed.
 */
package com.app.features.model

import com.app.features.util.TimeZoneUtil

data class SaveDayStreakWithShareCallBody(
    var email: String,
    var password: String,
    var app_name: String,
    var time_zone: String = TimeZoneUtil.getTimeZoneString()
)
