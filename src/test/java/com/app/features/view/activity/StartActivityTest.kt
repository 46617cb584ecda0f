/*
 * Starts StartActivity under Robolectric and checks which screen follows the splash: the terms on
 * a first run, sign-up otherwise. Each test builds the activity, then polls the current fragment
 * with waitUntil until the expected screen is shown.
 */
package com.app.features.view.activity

import com.app.currentFragment
import com.app.features.util.AppPreferences
import com.app.features.view.fragment.SignUpFragment
import com.app.features.view.fragment.SplashFragment
import com.app.features.view.fragment.TermsFragment
import com.app.resetDatabase
import com.app.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Before
    fun setUp() = resetDatabase()

    @Test
    fun firstRunShowsTheSplashThenTheTerms() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertTrue(activity.currentFragment() is SplashFragment)

        waitUntil { activity.currentFragment() is TermsFragment }
    }

    @Test
    fun aLaterRunGoesToSignUp() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Written after setup() returns, while the splash is still up, so the screen chosen after
        // the splash must read the flag at that point.
        AppPreferences.isFirstRun = false

        waitUntil { activity.currentFragment() is SignUpFragment }
    }
}
