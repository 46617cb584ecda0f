/*
 * Asks whether the user wants notifications, stores the answer in AppPreferences, and on Android
 * 13 and later requests the POST_NOTIFICATIONS runtime permission when it is not yet held. Both
 * buttons, the permission callback and the already-granted branch all end in goNext, which moves
 * to sign-up and clears the first-run flag. The permission launcher is set up in onCreate, so it
 * exists before any click can call launch on it.
 */
package com.app.features.view.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentAskPushBinding
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager

class AskPushFragment : BaseFragment<FragmentAskPushBinding>(R.layout.fragment_ask_push) {

    override val viewBinding: FragmentAskPushBinding by viewBinding(FragmentAskPushBinding::bind)

    /**
     * lateinit, so launch before onCreate has run would throw; onCreate sets it before the view
     * and its click listeners exist.
     */
    lateinit var activityResultsLauncher: ActivityResultLauncher<String>

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, which is why
     * it runs here rather than in a click handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Moves on whether or not the permission was granted
        activityResultsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                goNext()
            }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPushDescriptionText()
        initClicks()
    }

    private fun initClicks() {
        viewBinding.askPushOkBtn.setOnClickListener {
            // Stored before the system dialog is answered, so the flag records the tap on this
            // button and stays true even when the permission is then denied.
            AppPreferences.isNotificationAllowed = true

            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that
            // no request is made and the else branch moves on at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                when (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS
                )) {
                false -> {
                    activityResultsLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                true -> {
                    goNext()
                }
            }

            else {
                goNext()
            }

        }

        viewBinding.askPushNotNowBtn.setOnClickListener {
            AppPreferences.isNotificationAllowed = false
            goNext()
        }

    }

    /**
     * Shared exit for every path on this screen; marking first run done here means any choice, yes
     * or no, keeps this screen from counting as a first run again.
     */
    private fun goNext() {
        findNavController().navigate(AskPushFragmentDirections.actionAskPushFragmentToSignUpFragment())
        AppPreferences.isFirstRun = false
    }

    private fun initPushDescriptionText() {
        // The app name comes from the string resource, so only the surrounding sentence is fixed
        // text.
        viewBinding.pushDescriptionText.text =
            "In order to fully experience ${getString(R.string.app_alias)} you'll need to turn on notifications."
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ask_push
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig? {
        return null
    }

    override fun trackOpenScreenId(): String? {
        return "Notification Permission Page"
    }
}
