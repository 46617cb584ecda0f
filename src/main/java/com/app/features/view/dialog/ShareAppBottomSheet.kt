/*
 * Opens the system share chooser for a plain-text link and reports the chosen target to
 * ShareActionReceiver as a broadcast whose action is the caller's origin string; the Context
 * extension forwards to the same function.
 */
package com.app.features.view.dialog

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.app.features.receiver.ShareActionReceiver

fun shareApp(context: Context, actionOriginsOfShare: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, "https://app.example/apps/share-app/")
        type = "text/plain"
    }.let { matchSimpleTextIntent ->
        // Reports the chosen share target back to ShareActionReceiver
        val intent = Intent(context, ShareActionReceiver::class.java).apply {
            action = actionOriginsOfShare
        }
        // The request code is fixed, but intents with different actions still count as distinct
        // PendingIntents, so each origin keeps its own.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 55555, intent, PendingIntent.FLAG_IMMUTABLE)

        // The chooser gets a null title, so the system uses its default heading.
        val shareTitle = null
        context.startActivity(
            Intent.createChooser(
                matchSimpleTextIntent,
                shareTitle,
                pendingIntent.intentSender
            )
        )

    }
}

/**
 * Without a separate JVM name, the extension would compile to the same shareApp(Context, String)
 * signature as the function above and clash.
 */
@JvmName("shareAppFrom")
fun Context.shareApp(actionOriginsOfShare: String) = shareApp(this, actionOriginsOfShare)
