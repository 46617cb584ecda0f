/*
 * Checks what each side-drawer entry of MainActivity leads to, using Robolectric shadows to
 * observe alarms, toasts, dialogs, started intents and web views. Every test resets the database
 * and starts a stub server. It then starts the activity through start, which waits for the
 * dashboard, and tapDrawerItem opens the drawer and picks an entry by its visible title. The
 * reminder tests go through saveReminder and read the scheduled alarm back from the shadow
 * AlarmManager. The account tests first set up a logged-in user with loggedInUser, which talks to
 * the server through auth, and then check both the preferences and the server's own state.
 */
package com.app.features.view.activity

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.HarmonyApplication
import com.app.R
import com.app.core.di.ApplicationModule
import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.platform.NetworkHandler
import com.app.currentFragment
import com.app.features.model.FcmTokenBody
import com.app.features.model.LoginBody
import com.app.features.model.RegisterBody
import com.app.features.receiver.ReminderReceiver
import com.app.features.repository.AuthRepository
import com.app.features.service.network.UserService
import com.app.features.useCase.AddFckTokenUseCase
import com.app.features.useCase.LoginUseCase
import com.app.features.useCase.RegisterUseCase
import com.app.features.util.AppPreferences
import com.app.features.view.dialog.AlertPictureDialog
import com.app.features.view.fragment.AboutFragment
import com.app.features.view.fragment.DashboardFragment
import com.app.features.view.fragment.MoreAppsFragment
import com.app.features.view.fragment.ReminderFragment
import com.app.features.view.fragment.VideoExplanationFragment
import com.app.features.view.fragment.WebFragment
import com.app.resetDatabase
import com.app.result
import com.app.startServer
import com.app.waitUntil
import com.cncoderx.wheelview.WheelView
import com.facebook.FacebookActivity
import com.google.android.youtube.player.YouTubePlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.Calendar

/**
 * The jobs of MainActivity's side drawer, reached as the user reaches them: the toolbar's menu button, then an entry.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityDrawerTest {
    private lateinit var server: StubServer
    /**
     * This is a getter rather than a field, so each use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as HarmonyApplication
    /**
     * Each access builds a new network repository from the application module's Retrofit client,
     * wrapped with a NetworkHandler for the current app.
     */
    private val auth get() = AuthRepository.Network(NetworkHandler(app), UserService(ApplicationModule(app).provideRetrofit()))

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
        waitUntil { activity.currentFragment() is DashboardFragment }
    }

    /** Opens the drawer and taps the entry titled [title]. */
    private fun MainActivity.tapDrawerItem(title: String) {
        // Tapping the toolbar's menu button opens the drawer, whose list is searched below.
        findViewById<View>(R.id.toolbar_main_menu).performClick()
        val menu = findViewById<RecyclerView>(R.id.drawer_menu_recycle_view)
        // A RecyclerView creates views only for rows near the screen, so each position is scrolled
        // to and the looper idled before its holder is read. A missing holder fails the non-null
        // assertion.
        for (position in 0 until menu.adapter!!.itemCount) {
            menu.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val item = menu.findViewHolderForAdapterPosition(position)!!.itemView
            if (item.findViewById<TextView>(R.id.textView).text == title) {
                item.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
        }
        // This is reached only when no row's text matched, so a renamed or missing entry fails
        // with its title.
        error("no drawer entry $title")
    }

    /**
     * Each call takes the oldest recorded start off the shadow's queue, so successive calls in one
     * test see successive intents.
     */
    private fun nextStartedActivity(): Intent = shadowOf(app).nextStartedActivity

    /** A user of the server whom the app has logged in, with a push token on the server. */
    private fun loggedInUser(email: String, password: String) {
        // The account is registered on the server first, so the push-token request and the later
        // logout or deletion have a user to act on.
        RegisterUseCase(auth).result(RegisterBody(email, password))
        AddFckTokenUseCase(auth).result(FcmTokenBody(email, password, "sample_sessions", "token-1"))
        // The preferences are set directly, without any login screen, so MainActivity starts
        // already logged in as this user.
        AppPreferences.isUserLogged = true
        AppPreferences.email = email
        AppPreferences.pass = password
    }

    /** From the drawer's Reminder screen, saves the reminder of [mode] at [hour]:[minute] (on [day] when weekly). */
    private fun saveReminder(mode: Int, day: Int, hour: Int, minute: Int): MainActivity {
        val activity = start()
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_REMINDER))
        waitUntil { activity.currentFragment() is ReminderFragment }

        // mode is the view id of the schedule button to press, such as weekly, daily or off, not a
        // value passed to the screen.
        activity.findViewById<Button>(mode).performClick()
        // In the weekly test, index 3 is expected to give Wednesday, and the hour and minute
        // indexes are expected to equal the hour and minute that are set.
        activity.findViewById<WheelView>(R.id.reminder_loop_days).currentIndex = day
        activity.findViewById<WheelView>(R.id.reminder_loop_hours).currentIndex = hour
        activity.findViewById<WheelView>(R.id.reminder_loop_minutes).currentIndex = minute
        activity.findViewById<Button>(R.id.reminder_save_button).performClick()
        return activity
    }

    @Test
    fun aWeeklyReminderSetsTheAlarmForTheChosenDayAndTimeAndOffCancelsIt() {
        // Exact alarms are allowed up front, so saving schedules the alarm at once instead of
        // sending the user to settings.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = saveReminder(R.id.reminder_button_weekly, day = 3, hour = 8, minute = 30)

        assertEquals(activity.getString(R.string.reminder_set_weekly), ShadowToast.getTextOfLatestToast())
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // single() also asserts that saving created exactly one alarm.
        val alarm = alarms.scheduledAlarms.single()
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(Calendar.WEDNESDAY, 8, 30), listOf(time.get(Calendar.DAY_OF_WEEK), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)))
        // The trigger must fall within the next seven days. A time already past this week
        // therefore has to move a week ahead rather than be set in the past.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..7 * 24 * 3600 * 1000L)
        // The alarm's PendingIntent must wrap an intent aimed at ReminderReceiver.
        assertEquals(ReminderReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // Choosing off and saving again must cancel the alarm, as the empty list below shows.
        activity.findViewById<Button>(R.id.reminder_button_off).performClick()
        activity.findViewById<Button>(R.id.reminder_save_button).performClick()

        assertEquals(activity.getString(R.string.reminder_turned_off), ShadowToast.getTextOfLatestToast())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun withoutExactAlarmsSaveOpensTheirSettingAndAllowingThemSetsTheKeptReminder() {
        // With exact alarms refused, saving must schedule nothing and instead open the exact-alarm
        // setting for this app's package.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val activity = saveReminder(R.id.reminder_button_daily, day = 0, hour = 7, minute = 45)

        val setting = nextStartedActivity()
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM to "package:${app.packageName}", setting.action to setting.dataString)
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // This broadcast reports that the permission state changed. The app is expected to
        // schedule the reminder it kept from the earlier save.
        app.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        val time = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtTime }
        assertEquals(7 to 45, time.get(Calendar.HOUR_OF_DAY) to time.get(Calendar.MINUTE))
        // A daily reminder must fire within the next 24 hours, whether 7:45 is later today or
        // tomorrow.
        assertTrue(time.timeInMillis - System.currentTimeMillis() in 1..24 * 3600 * 1000L)
    }

    @Test
    fun withNotificationsOffTheReminderPointsToTheirSettingsAndSetsNothing() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // With notifications off, opening the Reminder screen shows a dialog, and its positive
        // button must open the app's notification settings.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = start()
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_REMINDER))
        waitUntil { activity.currentFragment() is ReminderFragment }

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This is the platform's app-notification-settings action string.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", nextStartedActivity().action)

        activity.findViewById<Button>(R.id.reminder_button_daily).performClick()
        activity.findViewById<Button>(R.id.reminder_save_button).performClick()
        // Because notifications are still off, saving a daily reminder only shows a toast and
        // schedules no alarm.
        assertEquals(activity.getString(R.string.you_need_to_enable_notifications_to_use_this_feature), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.isEmpty())
    }

    @Test
    fun theVideoExplanationsAreListedInOrderAndATapPlaysTheVideo() {
        val activity = start()
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_VIDEO_EXPLANATIONS))
        waitUntil { activity.currentFragment() is VideoExplanationFragment }
        val list = activity.findViewById<RecyclerView>(R.id.videos_explanation_recycle_view)
        // Waiting for three children assumes the server lists three videos and all of them fit on
        // screen.
        waitUntil { list.childCount == 3 }

        assertEquals(listOf("How to listen to a session", "Building a daily habit", "Using the workbook"),
            (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.textView13).text })
        // Tapping the first row must start YoutubeActivity. That activity is then built from the
        // recorded intent, so the test can inspect the player it shows.
        list.getChildAt(0).performClick()

        val intent = nextStartedActivity()
        assertEquals(YoutubeActivity::class.java.name, intent.component!!.className)
        val player = Robolectric.buildActivity(YoutubeActivity::class.java, intent).setup().get()
            .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as YouTubePlayerView
        // The player must hold the video id carried by the intent and already be playing.
        assertEquals("M7lc1UVf-VE" to true, player.videoId to player.isPlaying)
    }

    @Test
    fun aDrawerLinkShowsItsPageInTheApp() {
        val activity = start()
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_TERMS_CONDITIONS))
        // The terms entry stays inside the app: a WebFragment's WebView loads the URL held in the
        // string resource.
        waitUntil { activity.currentFragment() is WebFragment }

        assertEquals(activity.getString(R.string.WEB_TERMS_AND_CONDITION),
            shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun aboutOpensItsSocialLinksOutsideAndItsWebsitesInside() {
        val activity = start()
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_ABOUT_THIS_APP))
        waitUntil { activity.currentFragment() is AboutFragment }

        activity.findViewById<View>(R.id.about_app_fb_icon).performClick()
        val social = nextStartedActivity()
        // The social icon leaves the app through an ACTION_VIEW intent to the url_fb resource,
        // while the website entry below opens a WebFragment.
        assertEquals(Intent.ACTION_VIEW to activity.getString(R.string.url_fb), social.action to social.dataString)

        activity.findViewById<View>(R.id.about_web1).performClick()
        waitUntil { activity.currentFragment() is WebFragment }
        assertEquals(activity.getString(R.string.WEB_MORE_APPS), shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun moreAppsOpensTheStorePage() {
        val activity = start()
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_MORE_APPS))
        waitUntil { activity.currentFragment() is MoreAppsFragment }

        activity.findViewById<View>(R.id.more_apps_link).performClick()

        val intent = nextStartedActivity()
        // The store link here is a fixed string, not a resource.
        assertEquals(Intent.ACTION_VIEW to "https://play.google.com/store/apps/developer?id=Sample+Studio", intent.action to intent.dataString)
    }

    @Test
    fun reviewAsksThenOpensTheStorePage() {
        val activity = start()
        // This entry first shows a dialog, and only its positive button starts the store intent.
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_REVIEW_THIS_APPLICATION))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = nextStartedActivity()
        assertEquals(Intent.ACTION_VIEW to activity.getString(R.string.appStoreRateUrlGoogle), intent.action to intent.dataString)
    }

    @Test
    fun shareOnTwitterOffersTheTwitterAppTheText() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        // The shadow package manager registers an activity in the twitter package for plain-text
        // sends, so the app finds it and targets the share intent at that package.
        shadowOf(app.packageManager).addResolveInfoForIntent(send, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.twitter.android"; name = "com.twitter.composer.ComposerActivity" }
        })
        val activity = start()
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_SHARE_ON_TWITTER))

        val chooser = nextStartedActivity()
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's text must
        // include the store rating URL.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER to "com.twitter.android", chooser.action to share.`package`)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.getString(R.string.appStoreRateUrlGoogle)))
    }

    @Test
    fun shareOnFacebookOpensTheSharePageWithTheStoreLink() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // granted on install
        val activity = start()
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_SHARE_ON_FACEBOOK))

        val intent = nextStartedActivity()
        // The Facebook SDK's activity receives the share arguments in a nested bundle, and their
        // link parameter must be the store rating URL.
        val params = intent.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")!!.getBundle("params")!!
        assertEquals(FacebookActivity::class.java.name, intent.component!!.className)
        assertEquals(activity.getString(R.string.appStoreRateUrlGoogle), params.getString("link"))
    }

    @Test
    fun logOutClearsTheTokenAndTheUserAndGoesBackToTheStart() {
        loggedInUser("ann@example.com", "hash-1")
        val activity = start()
        // Logout must start StartActivity, clear the logged-in flag and the stored email and
        // password, and clear the push token on the server. The token is cleared asynchronously,
        // so the test waits for it.
        activity.tapDrawerItem(activity.getString(R.string.NAVIGATION_LOGOUT))

        assertEquals(StartActivity::class.java.name, nextStartedActivity().component!!.className)
        assertFalse(AppPreferences.isUserLogged)
        assertEquals("" to "", AppPreferences.email to AppPreferences.pass)
        waitUntil { server.fcmToken("ann@example.com") == "" }
    }

    @Test
    fun aDeletedAccountIsGoneAndCannotLogInAgain() {
        loggedInUser("ann@example.com", "hash-1")
        val activity = start()
        // This entry is matched by a literal title, unlike the resource titles used above.
        activity.tapDrawerItem("Delete Account")

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { !server.hasUser("ann@example.com") }
        // peek leaves the intent in the queue, so the wait can check again until StartActivity has
        // been started.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == StartActivity::class.java.name }
        assertFalse(AppPreferences.isUserLogged)
        val login = LoginUseCase(auth).result(LoginBody("ann@example.com", "hash-1", "sample_sessions"))
        // After the deletion, logging in with the same credentials must fail with a server failure
        // whose code is 9.
        assertEquals(9, ((login as Either.Left).a as Failure.ServerFailure).code)
    }

    @Test
    fun theDeleteQuestionClosesOnRotationAndKeepsTheAccount() {
        loggedInUser("ann@example.com", "hash-1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().tapDrawerItem("Delete Account")

        // Switching to landscape and recreating the activity must dismiss the AlertPictureDialog
        // question without acting on it, so the user still exists on the server.
        RuntimeEnvironment.setQualifiers("+land")
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.get().supportFragmentManager.fragments.any { it is AlertPictureDialog })
        assertTrue(server.hasUser("ann@example.com"))
    }
}
