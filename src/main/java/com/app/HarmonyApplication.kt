/*
 * Initializes app-wide services when the process starts, builds the dependency graph kept in
 * appComponent, and counts started activities so any code can ask whether the app is in the
 * background. AppPreferences, AnalyticsManager and ReminderManager are set up before the graph is
 * built, and AWSMobileClient after it.
 */
package com.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.app.core.di.ApplicationComponent
import com.app.core.di.ApplicationModule
import com.app.core.di.DaggerApplicationComponent
import com.app.features.util.AnalyticsManager
import com.app.features.util.AppPreferences
import com.app.features.util.ReminderManager
import com.app.features.util.aws.AWSMobileClient
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp

class HarmonyApplication : Application() {

    lateinit var appComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        AppPreferences.init(this)
        AnalyticsManager.init(this)
        ReminderManager.init(this)
        appComponent = DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build()
        // Must come after the component is built, because it fills this application's own @Inject
        // fields from that component.
        appComponent.inject(this)
        AWSMobileClient.initializeMobileClient(this)
        // Start and stop calls come in pairs for each activity, so the counter equals the number
        // of started activities. A switch between two activities can briefly count 2.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private var startedActivities = 0

        /**
         * True while no activity of the app is on screen.
         */
        fun isAppInBackground() = startedActivities == 0
    }
}
