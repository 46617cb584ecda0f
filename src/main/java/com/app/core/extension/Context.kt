/*
 * Small Context helpers for layout inflation, toasts, intent checks, pending intents and hiding
 * the keyboard. The plain-function forms serve Java callers.
 */
package com.app.core.extension

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.makeToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.makeLongToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

/**
 * Without the rename, this function and the extension above would share one Java signature,
 * makeToast(Context, String), and clash.
 */
@JvmName("makeToastIn")
fun makeToast(context: Context, text: String) = context.makeToast(text)

@JvmName("makeLongToastIn")
fun makeLongToast(context: Context, text: String) = context.makeLongToast(text)

/**
 * resolveActivity returns null when no installed activity matches; on Android 11 and later,
 * package visibility can also hide activities the manifest does not declare.
 */
fun canPerformIntent(context: Context, intent: Intent): Boolean =
    intent.resolveActivity(context.packageManager) != null

/**
 * A request code reused with an equal intent returns the existing PendingIntent, and
 * FLAG_UPDATE_CURRENT replaces its extras.
 */
fun createPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
    PendingIntent.getActivity(
        context, requestCode, intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, and from Android 12 every PendingIntent must
            // state its mutability.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        })

/**
 * Flag 0 hides the keyboard however it was shown.
 */
fun hideKeyboard(context: Context, view: View) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
