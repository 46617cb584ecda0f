/*
 * Runs the first-time migration as soon as the splash view exists, then waits a fixed delay before
 * choosing where to go. On the first run it logs a download event, stores the install date and
 * opens the terms screen. Otherwise it logs a session-start event and opens the sign-up screen.
 * Navigation is deferred until the fragment is resumed.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentSplashBinding
import com.app.features.util.AnalyticsManager
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.viewModel.MigrationViewModel
import com.app.features.util.Constants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SplashFragment : BaseFragment<FragmentSplashBinding>(R.layout.fragment_splash) {


    override val viewBinding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)

    override fun layoutId(): Int = R.layout.fragment_splash
    override fun initToolbar(): ToolbarManager.ToolbarConfig? {
        return null
    }

    /**
     * Assigned in onCreate, so any use before onCreate throws because the property is lateinit.
     */
    lateinit var migrationViewModel: MigrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so that viewModelFactory is populated before the provider below
        // uses it.
        getAppComponent().inject(this)

        // The provider is scoped to this fragment, so the same view model instance survives
        // configuration changes.
        migrationViewModel = ViewModelProvider(this, viewModelFactory).get(MigrationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Call migration function here
         */
        migrationViewModel.firstTimeMigration()
        // Formatted once, as day-month-year with dashes in the default locale, and shared by both
        // analytics events and the stored install date.
        val currentDate =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())

        // The block runs on the main thread through the view's handler after
        // Constants.SPLASH_DURATION milliseconds.
        requireView().postDelayed({
            if (AppPreferences.isFirstRun) {
                AnalyticsManager.trackCustomEvent(
                    "download_custom",
                    "download_custom",
                    currentDate
                )

                // The install date is written only on this first-run branch, so later sessions
                // keep the original value.
                AppPreferences.installDate = currentDate
                // launchWhenResumed suspends until the fragment is resumed, so a user who
                // backgrounds the app during the delay is navigated only on return.
                lifecycleScope.launchWhenResumed {
                    val action = SplashFragmentDirections.actionSplashFragmentToTermsFragment()
                    findNavController().navigate(action)
                }
            } else {
                AnalyticsManager.trackCustomEvent(
                    "session_start_custom",
                    "session_start_custom",
                    currentDate
                )

                lifecycleScope.launchWhenResumed {
                    val action = SplashFragmentDirections.actionSplashFragmentToSignUpFragment()
                    findNavController().navigate(action)
                }
            }
        }, Constants.SPLASH_DURATION)
    }
}
