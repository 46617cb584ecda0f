/*
 * Handles incoming Firebase data messages by copying their payload into a Bundle and routing each
 * message to one of two places: a local broadcast when the app's own process is in the foreground,
 * or a tray notification that opens MainActivity. Before routing, the stored notification
 * permission flag in AppPreferences is checked, and on Android 13 and later it is first refreshed.
 * Both routes use putExtraToIntent, so the payment flag and the custom title and description
 * extras look the same on either path. The tray route also writes AppPreferences state:
 * isBackground, dialogText and, for payments, isPayment.
 */
package com.app.features.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.HarmonyApplication
import com.app.R
import com.app.core.extension.createPendingIntent
import com.app.features.util.AppPreferences
import com.app.features.view.activity.MainActivity
import com.app.features.util.Constants
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class PushListenerService : FirebaseMessagingService() {

  /**
   * With LazyThreadSafetyMode.NONE there is no locking, so this relies on first access happening
   * from onCreate on the main thread. The cast throws if the application object is not a
   * HarmonyApplication.
   */
  val appComponent by lazy(LazyThreadSafetyMode.NONE) {
    (application as HarmonyApplication).appComponent
  }

  override fun onNewToken(p0: String) {
    super.onNewToken(p0)
  }

  override fun onCreate() {
    super.onCreate()
    // Injection runs here so fields are filled before any message callback can use them.
    appComponent.inject(this)
  }

  override fun onMessageReceived(message: RemoteMessage) {
    // On API 33 and later the stored flag is overwritten with the live system setting on every
    // message. On older versions whatever value was saved earlier decides.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      AppPreferences.isNotificationAllowed = notificationManager.areNotificationsEnabled()
    }

    if (!AppPreferences.isNotificationAllowed) return

    try {
      // Round-trips the data map through JSON so every entry lands in the Bundle as a string; for
      // example {"alert":"Hi","Title":"T"} gives two string keys.
      val jsonString = Gson().toJson(message?.data)
      val dataString = JSONObject(jsonString)

      val data = Bundle()
      for (i in dataString.keys()) {
        data.putString(i, dataString.getString(i))
      }

      message.data.let {
        // A missing "alert" becomes an empty message; only the exact string "1" in "OpenBuyPage"
        // marks a payment.
        // On screen the app shows the message itself; otherwise it goes to the system tray.
        if (isForeground(this)) broadcastNotification(data, it.get("alert") ?: "", it["OpenBuyPage"] == "1")
        else displayNotification(it.get("alert") ?: "", data, it["OpenBuyPage"] == "1")
      }
    } catch (e: JSONException) {
      // On a parse failure the message is dropped: nothing is broadcast or shown.
      e.printStackTrace()
    }
  }

  /**
   * Returns true only if a listed process both has foreground importance and is named exactly the
   * package name. A process whose name carries a suffix never matches.
   */
  private fun isForeground(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.runningAppProcesses.any {
      ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == it.importance && context.packageName.equals(it.processName)
    }
  }

  /**
   * The action "sns-notification" is delivered only inside this app through LocalBroadcastManager,
   * so receivers must register for that exact action string.
   */
  private fun broadcastNotification(data: Bundle, message: String, isPayment: Boolean) {
    val intent = Intent("sns-notification")
    intent.putExtra("notification_message", message)
    putExtraToIntent(intent, data, isPayment)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
  }

  private fun displayNotification(message: String, data: Bundle, isPayment: Boolean) {
    val resultIntent = Intent(this, MainActivity::class.java)

    putExtraToIntent(resultIntent, data, isPayment)
    // The "outside" extra marks a launch from the tray. With CLEAR_TOP plus SINGLE_TOP, an
    // existing MainActivity is brought forward and receives the intent instead of a new instance
    // being stacked.
    resultIntent.putExtra("outside", true)
    resultIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    AppPreferences.isBackground = true
    AppPreferences.dialogText = message
    // isPayment is only ever set to true here; a later non-payment message leaves an earlier true
    // in place.
    if (isPayment) {
      AppPreferences.isPayment = true
    }

    // The current time in milliseconds is cut to its low 32 bits, which may be negative, so calls
    // made at different moments pass differing int values.
    val pendingIntent = createPendingIntent(this, System.currentTimeMillis().toInt(), resultIntent)

    // The builder starts on "HARMONY_CHANNEL"; on Android O and later that channel id is replaced
    // below.
    val notificationBuilder = NotificationCompat.Builder(this, "HARMONY_CHANNEL")
        .setSmallIcon(R.drawable.icon_small)
        .setContentTitle(getString(R.string.app_name))
        .setColor(applicationContext.resources.getColor(R.color.colorPrimary))
        .setContentText(message)
        .setDefaults(Notification.DEFAULT_SOUND)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)

    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val importance = NotificationManager.IMPORTANCE_DEFAULT
      val notificationChannel = NotificationChannel(Constants.NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_HARMONY",
          importance)
      notificationBuilder.setChannelId(Constants.NOTIFICATION_CHANNEL_ID)
      // Creating a channel whose id already exists does not add a second channel, so repeating
      // this call for every message is harmless.
      notificationManager.createNotificationChannel(notificationChannel)
    }

    // Because the id is fixed at 520, each new notification replaces the previous one, and only
    // the latest stays in the tray.
    notificationManager.notify(520, notificationBuilder.build())
  }

  /**
   * Non-payment intents still get all three extras, with empty strings, so readers never find them
   * missing. For payments, Title and Description default to "" when absent.
   */
  private fun putExtraToIntent(intent: Intent, data: Bundle, isPayment: Boolean) {
    if (isPayment) {
      intent.putExtra("isPayment", true)
      intent.putExtra("customTitle", data.getString("Title", ""))
      intent.putExtra("customDescription", data.getString("Description", ""))
    } else {
      intent.putExtra("isPayment", false)
      intent.putExtra("customTitle", "")
      intent.putExtra("customDescription", "")
    }
  }
}
