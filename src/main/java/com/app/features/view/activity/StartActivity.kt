/*
 * Main screen activity that shows a navigation host, reports its opening to analytics, and copies
 * push notification extras into AppPreferences fields. As a ToolbarManager listener it shows or
 * hides the toolbar from the received configuration. Back presses go to the current navigation
 * fragment first, and fall back to the default behavior only when the fragment does not consume
 * them.
 */
package com.app.features.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.app.R
import com.app.core.extension.initClick
import com.app.core.platform.BaseActivity
import com.app.core.platform.BaseFragment
import com.app.databinding.ActivityStartBinding
import com.app.features.util.AnalyticsManager
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager

import kotlin.LazyThreadSafetyMode

class StartActivity : BaseActivity<ActivityStartBinding>(0), ToolbarManager.ToolbarListener {
    /**
     * Created without locking on first access, which happens in onCreate when the root is set as
     * the content view.
     */
    override val viewBinding: ActivityStartBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityStartBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        AnalyticsManager.trackOpenPage("Main Page")

        // Only intents carrying an "alert" extra are treated as coming from a notification; other
        // launches leave AppPreferences untouched.
        if (intent != null && intent.extras != null && intent.extras!!.containsKey("alert")) {
            handleNotificationReceiver(intent)
        }
    }

    override fun onToolbarConfigLoaded(toolbarConfig: ToolbarManager.ToolbarConfig?) {
        // A null configuration hides the whole toolbar; otherwise the toolbar is shown and both
        // buttons get the config's click handlers.
        if (toolbarConfig == null) {
            viewBinding.startToolbar.root.visibility = View.GONE
        } else {
            viewBinding.startToolbar.root.visibility = View.VISIBLE

            viewBinding.startToolbar.toolbarStartBack.initClick(toolbarConfig.backButtonClick)
            viewBinding.startToolbar.toolbarStartSkip.initClick(toolbarConfig.skipButtonClick)
        }
    }

    private fun getCurrentFragment(): Fragment {
        val hostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Takes the first child of the nav host's fragment manager as the current destination.
        return hostFragment.childFragmentManager.fragments[0]
    }

    private fun handleNotificationReceiver(intent: Intent) {
        // Sets the background flag, then stores the title, text and payment flag; missing extras
        // become empty strings through orEmpty.
        AppPreferences.isBackground = true

        // For example, OpenBuyPage "1" with Description "X" stores text "X" and isPayment true;
        // any other value uses the alert extra as the text.
        val payment = intent.extras?.getString("OpenBuyPage") == "1"
        val alert = when {
            payment -> intent.extras?.getString("Description").orEmpty()
            else -> intent.extras?.getString("alert").orEmpty()
        }

        val title = intent.extras?.getString("Title").orEmpty()

        AppPreferences.dialogTitle = title
        AppPreferences.dialogText = alert
        AppPreferences.isPayment = payment
    }

    override fun onBackPressed() {
        val baseFragment = getCurrentFragment() as BaseFragment<*>
        // The fragment returns true when it consumed the press, so the activity's default back
        // handling runs only when it returns false.
        val handleInside = baseFragment.onBackPressed()

        if (!handleInside) {
            super.onBackPressed()
        }
    }
}
