package com.app.core.extension

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InputStream

fun InputStream.inputStreamToString(): String = bufferedReader().use { it.readText() }

/**
 * Seconds listened as "Xmin", or "Xh Ymin" from an hour on.
 */
fun Int.formatToInformationTimeString(): String {
    val minutes = this / 60
    return if (minutes >= 60) "${minutes / 60}h ${minutes % 60}min" else "${minutes}min"
}

fun FirebaseCrashlytics.reportNonFatal(throwable: Throwable) = recordException(throwable)
