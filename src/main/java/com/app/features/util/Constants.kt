/*
 * Holds the app-wide constants: activity request codes, notification channel IDs, analytics event
 * and page names, purchase attribute keys, and preference entries, which pair a stored key with
 * its default value. Everything here is a compile-time or initialize-once value except the mutable
 * reminderDialogDissmissed flag, which is process-wide shared state. The two date formatters at
 * the end are single shared instances created when the object is first accessed.
 */
package com.app.features.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Suppresses Android lint's ConstantLocale check for the whole object, whose formatters are built
 * once at initialization with a fixed locale.
 */
@SuppressLint("ConstantLocale")
object Constants {

    /**
     * The request codes are distinct integers, so code that matches results by request code can
     * tell these flows apart.
     */
    const val RC_SIGN_IN = 2561
    const val RC_GOOGLE_ACC = 2562
    const val REMINDER_REQUEST_CODE = 519
    const val NOTIFICATION_REQUEST_CODE = 520
    /**
     * Channel IDs are strings, so the player channel "10101" and the general channel "10001" must
     * stay different to keep separate channels.
     */
    const val NOTIFICATION_CHANNEL_ID = "10001"
    const val PLAYER_NOTIFICATION_CHANNEL_ID = "10101"
    const val SPLASH_DURATION: Long = 2000
    const val FCM_TOPIC_ALL = "androidTopic"

    /**
     * These two are counts of occurrences, while REMINDER_SHOW_AFTER_DAYS is a count of days.
     */
    const val REMINDER_SHOW_AFTER_TIMES = 2
    const val REMINDER_SHOW_SECOND_TIME_AFTER_TIMES = 7
    const val REMINDER_SHOW_AFTER_DAYS = 7

    /**
     * Both conditions are 5: one counts days and the other counts app opens, matching the counters
     * stored under the PREF_APPTENTIVE_* keys.
     */
    const val APPTENTIVE_DAYS_CONDITION = 5
    const val APPTENTIVE_OPEN_TIMES_CONDITION = 5

    /**
     * These are the only values stored under PREF_REMINDER_STATE, whose default is REMINDER_OFF.
     */
    const val REMINDER_OFF = "off"
    const val REMINDER_DAILY = "daily"
    const val REMINDER_WEEKLY = "weekly"

    //Flavors ID
    const val FLAVOR_HARMONY = "harmony"
    /**
     * Flavor IDs are matched as exact strings, so their spelling must not change;
     * previouslyPaidApps is built from six of them.
     */
    const val FLAVOR_LOVE_HARMONY = "loveHarmony"
    const val FLAVOR_HYPNOBIRTHING = "innerPowerHypnobirthing"
    const val FLAVOR_ACCES_INNER_POWER = "accessInnerPower"
    const val FLAVOR_SLEEP_DEEPLY = "sleedDeeply"
    const val FLAVOR_STOP_SMOKING = "stopSmoking"
    const val FLAVOR_HEALING_HYPNOSIS = "healingHypnosis"
    const val FLAVOR_TOTAL_CONFIDENCE = "totalConfidence"
    const val FLAVOR_EASY_WEIGHT_LOSS = "easyWeightLoss"

    /**
     * Three parallel sets of event names exist (EVENT_*, EVENT_FIREBASE_*, EVENT_FB_*), and some
     * values repeat across sets; for example, EVENT_FIREBASE_SHARE and EVENT_FB_SHARE are both
     * "Share", so equal strings cannot tell the sets apart.
     */
    const val EVENT_SESSION_PLAYED = "Session_Played"
    const val EVENT_YOU_TUBE_VIDEO_PLAY = "Youtube_Video_Play"
    const val EVENT_PLAYLIST_PLAYED = "Playlist_Played"
    const val EVENT_SHARE = "Share"
    const val EVENT_OPEN_PAGE = "Open_Page"
    const val EVENT_EXPORT_WORKBOOK = "Workbook_Export"

    const val EVENT_FIREBASE_PAGE = "Page"
    const val EVENT_FIREBASE_SESSION_PLAYED = "Song"
    const val EVENT_FIREBASE_PLAYLIST = "Playlist"
    const val EVENT_FIREBASE_YOUTUBE = "Youtube Video"
    const val EVENT_FIREBASE_SHARE = "Share"
    const val EVENT_FIREBASE_WORKBOOK = "WorkbookAction"

    /**
     * Attribute keys for purchase data; INSTALL_DATE_BILLING ("install_date") is a different key
     * from INSTALL_DATE ("INSTALL_DATE"), since the keys differ in case.
     */
    const val DURATION = "duration"
    const val CURRENCY = "currency"
    const val PRICE = "price"
    const val PRODUCT_ID = "product_id"
    const val PURCHASE_DATE = "purchase_date"
    const val EXPIRES_DATE = "expires_date"
    const val TRANSACTION_ID = "transaction_id"
    const val IS_TRIAL = "is_trial"
    const val INSTALL_DATE_BILLING = "install_date"

    /**
     * Page names are used as plain strings, and PAGE_BOOK and PAGE_WORKBOOK share the value
     * "Workbook", so they compare equal.
     */
    const val PAGE_DOWNLOADED_AUDIO = "Downloaded Audio Page"
    const val PAGE_PLAYER = "Player Page"
    const val PAGE_SESSION = "Session Page"
    const val PAGE_PLAYLIST = "Playlist Page"
    const val PAGE_ACHIEVEMENT_PAGE_INFO = "Achievement Info Page"
    const val PAGE_ACHIEVEMENT_PAGE = "Achievement Page"
    const val PAGE_ACHIEVEMENT_GROUP_PAGE = "Achievement Group Page"
    const val PAGE_ACTIVITY_PAGE = "Activity Page"
    const val PAGE_REMINDER = "Reminder"
    const val PAGE_SEARCH = "Search"
    const val PAGE_CONTACT_SUPPORT = "Support"
    const val PAGE_MAIN_PAGE = "Main Page"
    const val PAGE_ON_BOARD = "Welcome Page"
    const val PAGE_LOGIN = "Login Page"
    const val PAGE_TERMS_AGREE = "Terms Page"
    const val PAGE_SIGN_UP = "SignUp Page"
    const val PAGE_NOTIFICATIONS_ASK = "Notification Permission Page"
    const val PAGE_RESET_PASSWORD = "Reset Password Page"
    const val PAGE_BOOK = "Workbook"
    const val PAGE_BUY = "Buy Page"
    const val PAGE_PRIVACY_POLICY = "Privacy policy WebView Page"
    const val RESTORE_PURCHASE = "Restore Purchase Page"
    const val PAGE_TERMS_CONDITIONS = "Terms and Conditions WebView Page"
    const val PAGE_FEEDBACK_SUPPORT = "Feedback & Support WebView Page"
    const val PAGE_ABOUT_AUTHOR = "About Author Page"
    const val PAGE_MORE_APPS = "More Apps Page"
    const val PAGE_MORE_APPS_WEB_PAGE = "More Apps WebView Page"
    const val PAGE_BECOME_AFFILIATE = "Become an Affiliate WebView Page"
    const val PAGE_REDEEM_GIFTS = "Redeem Gifts Page"
    const val PAGE_CANCEL_SUBSCRIPTION = "Cancel Subscription WebView Page"
    const val PAGE_COMPLIMENTARY_PRODUCT = "Complimentary Products WebView Page"
    const val PAGE_BOOK_SESSION = "Book a Live Session WebView Page"
    const val PAGE_ABOUT_AUTHOR_FACEBOOK = "About Author - Facebook WebView Page"
    const val PAGE_ABOUT_AUTHOR_TWITTER = "About Author - Twitter WebView Page"
    const val PAGE_ABOUT_AUTHOR_YOUTUBE = "About Author - Youtube WebView Page"
    const val PAGE_ABOUT_AUTHOR_LINKED_IN = "About Author - Linkedin WebView Page"
    const val PAGE_YOUTUBE_VIDEO_PAGE = "Youtube Videos (FAQ) Page"
    const val PAGE_WORKBOOK_QUESTIONS = "Workbook Questions"
    const val PAGE_WORKBOOK = "Workbook"
    const val PAGE_WORKBOOK_FINISHED = "Export"
    const val PAGE_SPECIAL = "Special Page"

    const val EVENT_FB_SESSION_PLAYED = "Song"
    const val EVENT_FB_YOU_TUBE_VIDEO_PLAY = "Youtube Video"
    const val EVENT_FB_PLAYLIST_PLAYED = "Playlist"
    const val EVENT_FB_SHARE = "Share"
    const val EVENT_FB_EXPORT_WORKBOOK = "Workbook Export"

    //database tables
    const val YOUTUBE_TABLE_NAME = "YoutubeVideos"

    /**
     * Each preference Pair holds the stored key first and the default second; the default's Kotlin
     * type (Boolean, String, Int or Long) shows the kind of value kept under that key.
     */
    val PREF_IS_FIRST_RUN = Pair("is_first_run", true)
    val PREF_IS_TIME_IN_MAIN = Pair("is_first_time_in_main", true)
    val PREF_IS_USER_LOGGED = Pair("is_user_logged", false)
    val PREF_IS_USER_LOGGED_WITH_FACEBOOK = Pair("is_user_logged_with_facebook", false)
    val PREF_IS_SUBSCRIBED = Pair("isSubscribed", false)
    val PREF_DIALOG_SHOW_DATE = Pair("dialog_show_date", "")
    val PREF_ALLOWED_NOTIFICATIONS = Pair("notification enabled", false)
    val PREF_EXERCISE_UNSAVED = Pair("EXERCISE_UNSAVED", false)
    val PREF_EXERCISE_TEST = Pair("EXERCISE_TEST", "")
    const val SALT = "SALT_PLACEHOLDER"


    val ALREADY_RESTORE_PURCHASE_ADDED_TO_SERVER = Pair("is_already_added_to_server", false)
    val PREF_IS_FIRST_TIME_LOADED_ACH = Pair("is_first_time_loaded_ach", true)
    val PREF_SUBSCRIPTION_EXPIRATION = Pair("subscription_pref", "")

    val PREF_FCM_TOKEN = Pair("fcm_token", "")

    /**
     * These carry explicit Pair<String, String> types, which match what the inferred type would
     * be.
     */
    val DIALOG_TITLE: Pair<String, String> = Pair("payment_title", "")
    val DIALOG_TEXT: Pair<String, String> = Pair("payment_text", "")
    val IS_PAYMENT = Pair("is_payment", false)
    val IS_BACKGROUND = Pair("is_background", false)
    val PREF_PLAYER_BACKGROUND = Pair("PLAYER_BACKGROUND", 0)

    /**
     * Keys read from notification payloads and extras.
     */
    const val NOTIFICATION_TITLE = "customTitle"
    const val NOTIFICATION_DESCRIPTION = "customDescription"
    const val NOTIFICATION_OUTSIDE_APP = "outside"
    const val NOTIFICATION_MESSAGE = "notification_message"
    const val NOTIFICATION_ACHIEVEMENT = "notification_achievement"
    const val NOTIFICATION_IS_PAYMENT = "isPayment"

    const val INTRO_ID = 1

    /**
     * Holds six of the nine flavors; harmony, loveHarmony and innerPowerHypnobirthing are left
     * out, so a membership check on FLAVOR_HARMONY returns false.
     */
    val previouslyPaidApps = listOf(
        FLAVOR_ACCES_INNER_POWER,
        FLAVOR_EASY_WEIGHT_LOSS,
        FLAVOR_SLEEP_DEEPLY,
        FLAVOR_STOP_SMOKING,
        FLAVOR_TOTAL_CONFIDENCE,
        FLAVOR_HEALING_HYPNOSIS
    )

    /**
     * A var, unlike everything else here, so it is shared across the whole process; it is not
     * persisted and starts as false in each new process.
     */
    var reminderDialogDissmissed = false

    const val PROFILE_PAGE_GOTO_ACH = "PROFILE_PAGE_GOTO_ACH"

    /**
     * The action string and the two extra keys ("from", "data") are used together for the same
     * notification type.
     */
    const val NOTIFICATION_ACTION_SNS_NOTIFICATION = "sns-notification"

    const val NOTIFICATION_INTENT_SNS_FROM = "from"
    const val NOTIFICATION_INTENT_SNS_DATA = "data"


    val INSTALL_DATE = Pair("INSTALL_DATE", "")

    // Migration vars
    val PREF_MIGRATION_IS_FIRST_DONE = Pair("migration_is_first_done", false)
    /**
     * Its default is true, while the migration "is done" flags default to false; each flag sits
     * next to the keys whose stored data it tracks.
     */
    val PREF_MIGRATION_FIRST_TIME = Pair("FIRST_TIME_START", true)

    val PREF_MIGRATION_IS_PLAYLIST_DONE = Pair("migration_is_playlist_done", false)
    val PREF_MIGRATION_PLAYLIST = Pair("playlist", "")

    val PREF_MIGRATION_IS_ACTIVITY_DONE = Pair("migration_is_activity_done", false)
    val PREF_MIGRATION_ACTIVITY_IDS = Pair("activityObjectId", "")
    val PREF_MIGRATION_ACTIVITY_DATES = Pair("activityDate", "")

    val PREF_MIGRATION_IS_DOWNLOADS_DONE = Pair("migration_is_downloads_done", false)

    /**
     * Offline play is kept as an Int count of seconds plus a String of session IDs, both starting
     * empty or zero.
     */
    val PREF_OFFLINE_SECONDS = Pair("OFFLINE_SECONDS", 0)
    val PREF_OFFLINE_SESSIONS_IDS = Pair("OFFLINE_SESSIONS_IDS", "")

    val PREF_REMINDER_STATE = Pair("REMINDER_STATE", REMINDER_OFF)
    /**
     * Day, minute and hour are stored as separate Ints that all default to 0.
     */
    val PREF_REMINDER_DAY = Pair("REMINDER_DAY", 0)
    val PREF_REMINDER_MINUTE = Pair("REMINDER_MINUTE", 0)
    val PREF_REMINDER_HOUR = Pair("REMINDER_HOUR", 0)
    val PREF_REMINDER_PACKAGE = Pair("REMINDER_PACKAGE", "")

    val PREF_APPTENTIVE_SHOWED = Pair("APPTENTIVE_SHOWED", false)
    val PREF_APPTENTIVE_OPENED_TIMES = Pair("APPTENTIVE_OPEN_TIMES", 0)
    val PREF_APPTENTIVE_FIRST_DAY = Pair("APPTENTIVE_DAYS", 0L)
    /**
     * The default of -1 lies outside the range of Android version codes, which must be positive,
     * so it never matches a real version code.
     */
    val PREF_APPTENTIVE_CODE_VERSION = Pair("APPTENTIVE_CODE_VERSION", -1)

    val PREF_KEY_DEVICE_TOKEN = Pair("KEY_DEVICE_TOKEN", "")
    val PREF_PREVIOUS_PLATFORM_APPLICATION = Pair("PREF_PREVIOUS_PLATFORM_APPLICATION", "")
    val PREF_KEY_ENDPOINT_ARN = Pair("PREF_KEY_ENDPOINT_ARN", "")
    val PREF_AWS_PUSH_ENABLED = Pair("PREF_AWS_PUSH_ENABLED", false)

    val PREF_EMAIL = Pair("userMail", "")
    val PREF_PASS = Pair("userPassword", "")

    /**
     * Declared with an explicit Pair<String, Int> type; the saved page number starts at 0.
     */
    val PDF_LAST_PAGE_NUMBER: Pair<String, Int> = Pair("PDF_LAST_PAGE_NUMBER",0)

    /**
     * Formats a day, an abbreviated month name, a four-digit year and a 24-hour time;
     * Locale.ENGLISH keeps month names in English whatever the device language is.
     */
    val activityTimeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH)
    /**
     * A fixed numeric pattern from year down to seconds, so formatted strings sort in time order
     * when compared as text.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
}
