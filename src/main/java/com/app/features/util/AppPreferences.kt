/*
 * Persists app state and settings as key-value pairs in five private SharedPreferences files,
 * shared through one singleton. init must run first with a Context, because every accessor touches
 * a lateinit store handle that fails until then. Most properties read with a Constants pair, whose
 * first element is the key and second the default, and write through a private edit helper that
 * ends with apply. Values are spread across the general, file and data stores, so each property
 * must keep using the same store: reading from a different file returns the default. A few values
 * hold structured text, parsed on each read as a JSON list or as string lists, and malformed text
 * yields an empty list.
 */
package com.app.features.util

import android.content.Context
import android.content.SharedPreferences
import com.app.features.model.OfflineSessionListened
import com.google.gson.Gson

/**
 * A single instance holds the store handles, so every caller shares the same files, and a write
 * made anywhere is visible to later reads once apply has updated the in-memory copy.
 */
object AppPreferences {

    /**
     * File names passed to getSharedPreferences; renaming one points that store at a new empty
     * file, and every value in it then reads back as its default.
     */
    private const val NAME = "HarmonyApp"
    private const val FILE_PREFS = "file.prefs"
    private const val DATA_PREFS = "data"
    private const val SETTINGS_PREFS = "settings"
    private const val PUSH_AWS_PREFS = "pushAws"
    /**
     * MODE_PRIVATE keeps each file readable only by this app.
     */
    private const val MODE = Context.MODE_PRIVATE

    private lateinit var preferences: SharedPreferences
    private lateinit var filePreferences: SharedPreferences
    /**
     * dataPreferences is visible across the module and pushAwsPreferences everywhere, so other
     * code can read or edit these two files directly as well as through the typed accessors here.
     */
    internal lateinit var dataPreferences: SharedPreferences
    private lateinit var settingsPreferences: SharedPreferences
    lateinit var pushAwsPreferences: SharedPreferences

    /**
     * Must be called before any accessor, because reading a lateinit field before assignment
     * throws UninitializedPropertyAccessException; calling it again reassigns the handles to the
     * same named files.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
        filePreferences = context.getSharedPreferences(FILE_PREFS, MODE)
        dataPreferences = context.getSharedPreferences(DATA_PREFS, MODE)
        settingsPreferences = context.getSharedPreferences(SETTINGS_PREFS, MODE)
        pushAwsPreferences = context.getSharedPreferences(PUSH_AWS_PREFS, MODE)
    }

    /**
     * Opens an editor, lets the lambda stage changes, then applies them: in-memory values change
     * at once and the disk write happens asynchronously, so several setters called in a row are
     * several separate applies.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /** Check whether the app is running for the first time **/
    var isFirstRun: Boolean
        get() = preferences.getBoolean(Constants.PREF_IS_FIRST_RUN.first, Constants.PREF_IS_FIRST_RUN.second)
        set(value) = preferences.edit { it.putBoolean(Constants.PREF_IS_FIRST_RUN.first, value) }

    /** Check whether the main screen is shown for the first time **/
    var isFirstTimeInMain: Boolean
        get() = preferences.getBoolean(Constants.PREF_IS_TIME_IN_MAIN.first, Constants.PREF_IS_TIME_IN_MAIN.second)
        set(value) = preferences.edit { it.putBoolean(Constants.PREF_IS_TIME_IN_MAIN.first, value) }

    /** Check whether the user is logged in**/
    var isUserLogged: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_IS_USER_LOGGED.first, Constants.PREF_IS_USER_LOGGED.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_IS_USER_LOGGED.first, value) }


    /** Check whether the user is logged in with Facebook **/
    var isUserLoggedWithFacebook: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_IS_USER_LOGGED_WITH_FACEBOOK.first, Constants.PREF_IS_USER_LOGGED_WITH_FACEBOOK.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_IS_USER_LOGGED_WITH_FACEBOOK.first, value) }


    /** Expiration date of the subscription **/
    var subscriptionExpDate: String?
        get() = dataPreferences.getString(Constants.PREF_SUBSCRIPTION_EXPIRATION.first, Constants.PREF_SUBSCRIPTION_EXPIRATION.second)
        set(value) = dataPreferences.edit { it.putString(Constants.PREF_SUBSCRIPTION_EXPIRATION.first, value) }

    var isUserSubscribed: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_IS_SUBSCRIBED.first, Constants.PREF_IS_SUBSCRIBED.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_IS_SUBSCRIBED.first, value) }

    /**
     * Null is turned into an empty string, so callers get "" both when the stored or default value
     * is null.
     */
    var dialogShowDate: String
        get() = dataPreferences.getString(Constants.PREF_DIALOG_SHOW_DATE.first, Constants.PREF_DIALOG_SHOW_DATE.second) ?: ""
        set(value) = dataPreferences.edit { it.putString(Constants.PREF_DIALOG_SHOW_DATE.first, value) }

    // region Downloaded files
    fun addDownloadedFile(id: Int) {
        // Each download is keyed by the id's decimal string in the file store; for example, id 42
        // is saved under "42" with value true.
        val editor = filePreferences.edit()
        editor.putBoolean(id.toString(), true)
        editor.apply()
    }

    /**
     * Writes false rather than removing the key, so the entry stays in the file;
     * getIsFileDownloaded treats false and a missing key alike.
     */
    fun removeDownloadedFile(id: Int) {
        val editor = filePreferences.edit()
        editor.putBoolean(id.toString(), false)
        editor.apply()
    }

    /**
     * Ids never recorded return false, since false is the default here.
     */
    fun getIsFileDownloaded(id: Int): Boolean {
        return filePreferences.getBoolean(id.toString(), false)
    }
    // endregion

    /** Keep track of whether the last exercise is unsaved **/
    var isExerciseUnsaved: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_EXERCISE_UNSAVED.first, Constants.PREF_EXERCISE_UNSAVED.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_EXERCISE_UNSAVED.first, value) }

    /** Keep track of user's permission to send notifications **/
    var isNotificationAllowed: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_ALLOWED_NOTIFICATIONS.first, Constants.PREF_ALLOWED_NOTIFICATIONS.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_ALLOWED_NOTIFICATIONS.first, value) }

    var exerciseTest: String?
        get() = dataPreferences.getString(Constants.PREF_EXERCISE_TEST.first, Constants.PREF_EXERCISE_TEST.second)
        set(value) = dataPreferences.edit { it.putString(Constants.PREF_EXERCISE_TEST.first, value) }

    /** Keep track of the player current background **/
    var playerBackground: Int
        get() = dataPreferences.getInt(Constants.PREF_PLAYER_BACKGROUND.first, Constants.PREF_PLAYER_BACKGROUND.second)
        set(value) = dataPreferences.edit { it.putInt(Constants.PREF_PLAYER_BACKGROUND.first, value) }

    /**
     * Both are nullable because getString returns the Constants default when nothing was saved,
     * and that default may be null.
     */
    var email: String?
        get() = dataPreferences.getString(Constants.PREF_EMAIL.first, Constants.PREF_EMAIL.second)
        set(value) = dataPreferences.edit { it.putString(Constants.PREF_EMAIL.first, value) }
    var pass: String?
        get() = dataPreferences.getString(Constants.PREF_PASS.first, Constants.PREF_PASS.second)
        set(value) = dataPreferences.edit { it.putString(Constants.PREF_PASS.first, value) }

    /**
     * Reminder settings are stored field by field, so changing day, hour and minute together takes
     * three applies, and a reader in between can see a mix of old and new values.
     */
    var reminderState: String?
        get() = dataPreferences.getString(Constants.PREF_REMINDER_STATE.first, Constants.PREF_REMINDER_STATE.second)
        set(value) = dataPreferences.edit { it.putString(Constants.PREF_REMINDER_STATE.first, value) }
    var reminderDay: Int
        get() = dataPreferences.getInt(Constants.PREF_REMINDER_DAY.first, Constants.PREF_REMINDER_DAY.second)
        set(value) = dataPreferences.edit { it.putInt(Constants.PREF_REMINDER_DAY.first, value) }
    var reminderMinute: Int
        get() = dataPreferences.getInt(Constants.PREF_REMINDER_MINUTE.first, Constants.PREF_REMINDER_MINUTE.second)
        set(value) = dataPreferences.edit { it.putInt(Constants.PREF_REMINDER_MINUTE.first, value) }
    var reminderHour: Int
        get() = dataPreferences.getInt(Constants.PREF_REMINDER_HOUR.first, Constants.PREF_REMINDER_HOUR.second)
        set(value) = dataPreferences.edit { it.putInt(Constants.PREF_REMINDER_HOUR.first, value) }

    /**
     * Null from storage or default becomes "", keeping the property non-null.
     */
    var reminderPackage: String
        get() = dataPreferences.getString(Constants.PREF_REMINDER_PACKAGE.first, Constants.PREF_REMINDER_PACKAGE.second) ?: ""
        set(value) = dataPreferences.edit { it.putString(Constants.PREF_REMINDER_PACKAGE.first, value) }

    /** Apptentive code region **/

    /** Is Apptentive dialog showed **/
    var isApptentiveShowed: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_APPTENTIVE_SHOWED.first, Constants.PREF_APPTENTIVE_SHOWED.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_APPTENTIVE_SHOWED.first, value) }

    /**
     * Incrementing is a read followed by a separate write; for example, apptentiveOpenedTimes += 1
     * reads the stored 3 and applies 4.
     */
    var apptentiveOpenedTimes: Int
        get() = dataPreferences.getInt(Constants.PREF_APPTENTIVE_OPENED_TIMES.first, Constants.PREF_APPTENTIVE_OPENED_TIMES.second)
        set(value) = dataPreferences.edit { it.putInt(Constants.PREF_APPTENTIVE_OPENED_TIMES.first, value) }

    /**
     * Stored with putLong, so it must always be written as a Long; a different type under this key
     * makes getLong throw ClassCastException.
     */
    var apptentiveFirstDay: Long
        get() = dataPreferences.getLong(Constants.PREF_APPTENTIVE_FIRST_DAY.first, Constants.PREF_APPTENTIVE_FIRST_DAY.second)
        set(value) = dataPreferences.edit { it.putLong(Constants.PREF_APPTENTIVE_FIRST_DAY.first, value) }

    /**
     * Uses a literal key and a false default instead of a Constants pair; the key text must stay
     * exactly as written, or previously stored answers are no longer found.
     */
    var appentiveNeverShopReminderAgain: Boolean
        get() = dataPreferences.getBoolean("NEVER_SHOW_REMINDER_AGAIN", false)
        set(value) = dataPreferences.edit { it.putBoolean("NEVER_SHOW_REMINDER_AGAIN", value) }

    var apptentiveCodeVersion: Int
        get() = dataPreferences.getInt(Constants.PREF_APPTENTIVE_CODE_VERSION.first, Constants.PREF_APPTENTIVE_CODE_VERSION.second)
        set(value) = dataPreferences.edit { it.putInt(Constants.PREF_APPTENTIVE_CODE_VERSION.first, value) }

    /**
     * Null maps to "", as with the other non-null string properties.
     */
    var installDate: String
        get() = dataPreferences.getString(Constants.INSTALL_DATE.first, Constants.INSTALL_DATE.second) ?: ""
        set(value) = dataPreferences.edit { it.putString(Constants.INSTALL_DATE.first, value) }

    /** Migration new app code region **/

    var isMigrationFirstDone: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_MIGRATION_IS_FIRST_DONE.first, Constants.PREF_MIGRATION_IS_FIRST_DONE.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_MIGRATION_IS_FIRST_DONE.first, value) }

    /**
     * Returns the Constants default when the flag was never written; getContainsMigrationFirstTime
     * tells that case apart from a stored value.
     */
    fun getMigrationFirstTime(): Boolean {
        return dataPreferences.getBoolean(Constants.PREF_MIGRATION_FIRST_TIME.first, Constants.PREF_MIGRATION_FIRST_TIME.second)
    }
    /**
     * True once the flag has been written by setRestorePurchase, whatever value it holds.
     */
    fun getContainsMigrationFirstTime(): Boolean {
        return dataPreferences.contains(Constants.PREF_MIGRATION_FIRST_TIME.first)
    }
    fun getRestorePurchase(): Boolean {
        return false
    }
    // Restoring a purchase is stored as the inverse of the migration first-time flag
    fun setRestorePurchase(value: Boolean) {
        // For example, setRestorePurchase(true) stores false, after which getMigrationFirstTime
        // returns false and getContainsMigrationFirstTime returns true.
        dataPreferences.edit { it.putBoolean(Constants.PREF_MIGRATION_FIRST_TIME.first, !value) }
    }

    var isMigrationPlaylistDone: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_MIGRATION_IS_PLAYLIST_DONE.first, Constants.PREF_MIGRATION_IS_PLAYLIST_DONE.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_MIGRATION_IS_PLAYLIST_DONE.first, value) }
    /**
     * Returns the raw stored text without parsing it; this is null when the key is absent and the
     * default is null.
     */
    fun getMigrationPlaylistArray(): String? {
        return dataPreferences.getString(Constants.PREF_MIGRATION_PLAYLIST.first, Constants.PREF_MIGRATION_PLAYLIST.second)
    }

    var isMigrationActivityDone: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_MIGRATION_IS_ACTIVITY_DONE.first, Constants.PREF_MIGRATION_IS_ACTIVITY_DONE.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_MIGRATION_IS_ACTIVITY_DONE.first, value) }

    /**
     * A property of function type: each access returns a new lambda, and the preference is read
     * only when that lambda is invoked, so migrationActivityIds() always reflects the current
     * stored text.
     */
    val migrationActivityIds: () -> List<String>
        get() = {
            val stringArray = dataPreferences.getString(Constants.PREF_MIGRATION_ACTIVITY_IDS.first, Constants.PREF_MIGRATION_ACTIVITY_IDS.second)
            try {
                // Null or blank text gives an empty list without calling the toArray extension.
                if(stringArray != null && stringArray.isNotBlank()) stringArray.toArray() else listOf()
            } catch(e: Exception){
                // Any exception thrown by toArray is swallowed and also gives an empty list.
                listOf()
            }
        }

    /**
     * Follows the same read-and-parse path as migrationActivityIds but on the dates key; the two
     * lists are read independently, so nothing here keeps their lengths in step.
     */
    val migrationActivityDates: () -> List<String>
        get() = {
            val stringArray = dataPreferences.getString(Constants.PREF_MIGRATION_ACTIVITY_DATES.first, Constants.PREF_MIGRATION_ACTIVITY_DATES.second)
            try {
                if(stringArray != null && stringArray.isNotBlank()) stringArray.toArray() else listOf()
            } catch(e: Exception){
                listOf()
            }
        }

    var isMigrationDownloadsDone: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_MIGRATION_IS_DOWNLOADS_DONE.first, Constants.PREF_MIGRATION_IS_DOWNLOADS_DONE.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_MIGRATION_IS_DOWNLOADS_DONE.first, value) }

    /** PDF Viewer **/
    var pdfLastPageNumber: Int
        get() = dataPreferences.getInt(Constants.PDF_LAST_PAGE_NUMBER.first, Constants.PDF_LAST_PAGE_NUMBER.second)
        set(value) = dataPreferences.edit { it.putInt(Constants.PDF_LAST_PAGE_NUMBER.first, value) }

    // Keep track if the restore purchase has already been added to server
    var alreadyRestorePurchaseAddedToServer: Boolean
        get() = preferences.getBoolean(Constants.ALREADY_RESTORE_PURCHASE_ADDED_TO_SERVER.first, Constants.ALREADY_RESTORE_PURCHASE_ADDED_TO_SERVER.second)
        set(value) = preferences.edit { it.putBoolean(Constants.ALREADY_RESTORE_PURCHASE_ADDED_TO_SERVER.first, value) }

    // Offline Seconds
    var offlineSeconds: Int
        get() = dataPreferences.getInt(Constants.PREF_OFFLINE_SECONDS.first, Constants.PREF_OFFLINE_SECONDS.second)
        set(value) = dataPreferences.edit { it.putInt(Constants.PREF_OFFLINE_SECONDS.first, value) }

    /**
     * Kept as a JSON array in the general store, not the data store that holds offlineSeconds. The
     * setter replaces the whole list, so adding an entry means reading, appending and assigning
     * back, as in offlineSessionsIds = offlineSessionsIds + entry.
     */
    var offlineSessionsIds: List<OfflineSessionListened>
        get() {
            val string = preferences.getString(Constants.PREF_OFFLINE_SESSIONS_IDS.first, Constants.PREF_OFFLINE_SESSIONS_IDS.second)
            return try {
                // A missing key with a null default, or an empty or whitespace-only string,
                // returns an empty list without parsing.
                if(string.isNullOrBlank()) {
                    listOf()
                } else {
                    // Gson builds an array of OfflineSessionListened from the JSON text, and
                    // toList turns it into a read-only list.
                    val array = Gson().fromJson(string, Array<OfflineSessionListened>::class.java)
                    array.toList()
                }
            } catch (e: Exception) {
                // Malformed JSON or any other parse exception yields an empty list instead of
                // failing the read; the stored text stays as it was until the next assignment.
                listOf()
            }
        }
        set(value) = preferences.edit { it.putString(Constants.PREF_OFFLINE_SESSIONS_IDS.first, Gson().toJson(value)) }

    var isFirstTimeLoadedAchievements: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_IS_FIRST_TIME_LOADED_ACH.first, Constants.PREF_IS_FIRST_TIME_LOADED_ACH.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_IS_FIRST_TIME_LOADED_ACH.first, value) }

    // Aws Notification
    var keyDeviceToken: String?
        get() = preferences.getString(Constants.PREF_KEY_DEVICE_TOKEN.first, Constants.PREF_KEY_DEVICE_TOKEN.second)
        set(value) = preferences.edit { it.putString(Constants.PREF_KEY_DEVICE_TOKEN.first, value) }

    /**
     * Like keyDeviceToken and endpointArn, this is kept in the general store, not the data store.
     */
    var previousPlatformApp: String?
        get() = preferences.getString(Constants.PREF_PREVIOUS_PLATFORM_APPLICATION.first, Constants.PREF_PREVIOUS_PLATFORM_APPLICATION.second)
        set(value) = preferences.edit { it.putString(Constants.PREF_PREVIOUS_PLATFORM_APPLICATION.first, value) }

    var endpointArn: String?
        get() = preferences.getString(Constants.PREF_KEY_ENDPOINT_ARN.first, Constants.PREF_KEY_ENDPOINT_ARN.second)
        set(value) = preferences.edit { it.putString(Constants.PREF_KEY_ENDPOINT_ARN.first, value) }

    /**
     * Lives in the data store while the token and endpoint values above live in the general store,
     * so clearing one store does not reset the other.
     */
    var pushAwsEnabled: Boolean
        get() = dataPreferences.getBoolean(Constants.PREF_AWS_PUSH_ENABLED.first, Constants.PREF_AWS_PUSH_ENABLED.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.PREF_AWS_PUSH_ENABLED.first, value) }

    /**
     * Null from storage or default becomes "" through the elvis.
     */
    var fcmToken: String
        get() = preferences.getString(Constants.PREF_FCM_TOKEN.first, Constants.PREF_FCM_TOKEN.second)?:""
        set(value) = preferences.edit { it.putString(Constants.PREF_FCM_TOKEN.first, value) }
    var dialogTitle: String
        get() = preferences.getString(Constants.DIALOG_TITLE.first, Constants.DIALOG_TITLE.second)?:""
        set(value) = preferences.edit { it.putString(Constants.DIALOG_TITLE.first, value) }
    var dialogText: String
        get() = preferences.getString(Constants.DIALOG_TEXT.first, Constants.DIALOG_TEXT.second)?:""
        set(value) = preferences.edit { it.putString(Constants.DIALOG_TEXT.first, value) }
    /**
     * isPayment and isBackground use the data store, while the dialog title and text just above
     * use the general store.
     */
    var isPayment: Boolean
        get() = dataPreferences.getBoolean(Constants.IS_PAYMENT.first, Constants.IS_PAYMENT.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.IS_PAYMENT.first, value) }
    var isBackground: Boolean
        get() = dataPreferences.getBoolean(Constants.IS_BACKGROUND.first, Constants.IS_BACKGROUND.second)
        set(value) = dataPreferences.edit { it.putBoolean(Constants.IS_BACKGROUND.first, value) }


    /**
     * Reads the push store with a key supplied by the caller; an absent key already yields
     * defValue, and the elvis also falls back to it, so null comes back only when defValue is
     * null.
     */
    fun getString(key: String, defValue: String?): String? {
        return pushAwsPreferences.getString(key, defValue) ?: defValue

    }

    /**
     * Goes through the shared edit helper, so the value is applied asynchronously like every other
     * setter; its keys share one namespace with anything written to pushAwsPreferences directly.
     */
    fun putString(key: String, value: String) {
        pushAwsPreferences.edit { it.putString(key, value) }

    }

    /**
     * A member extension, callable only inside AppPreferences or within with(AppPreferences), as
     * in dataPreferences.clear(); it wipes every key of that one store and leaves the other four
     * untouched.
     */
    fun SharedPreferences.clear() {
        edit { it.clear() }
    }
}
