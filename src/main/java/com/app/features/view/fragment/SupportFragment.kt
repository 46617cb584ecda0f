/*
 * Provides a form for sending a support message. The email field is prefilled from stored
 * preferences, and the send button checks that both fields are filled. It then builds a
 * device-information text, shows a loading overlay and hands everything to the view model. Two
 * observers registered in onCreate react to the outcome: the success result shows a toast, clears
 * the form on success and hides the overlay, and a network failure shows a no-internet toast and
 * hides it too.
 */
package com.app.features.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.exception.Failure
import com.app.core.extension.makeLongToast
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentSupportBinding
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.viewModel.SupportViewModel

/**
 * Lets the user send a support message
 */
class SupportFragment : BaseFragment<FragmentSupportBinding>(R.layout.fragment_support) {

    override fun layoutId(): Int = R.layout.fragment_support
    override val viewBinding: FragmentSupportBinding by viewBinding(FragmentSupportBinding::bind)

    /**
     * The back button pops the navigation back stack instead of finishing the activity.
     */
    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addBackButton {
                findNavController().popBackStack()
            }
            .addTitleText("Support")
            .build()
    }

    override fun trackOpenScreenId(): String = "Support"

    lateinit var supportViewModel: SupportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the provider so that viewModelFactory is available.
        getAppComponent().inject(this)

        supportViewModel = ViewModelProvider(this, viewModelFactory).get(SupportViewModel::class.java)

        // Null values are skipped. True shows the success toast and clears the form, and false
        // shows the failure toast.
        observe(this, supportViewModel.sendSupportSuccess) {
            it?.let {
                if (it) {
                    makeToast(requireContext(), getString(R.string.SEND_SUCCESS))
                    clearUI()
                } else {
                    makeToast(requireContext(), getString(R.string.FAILED))
                }
                // Resetting to null consumes the result, so a redelivered value, for example when
                // observation restarts, falls into the null case and does nothing.
                supportViewModel.sendSupportSuccess.value = null
                viewBinding.loadingLayout.loading.visibility = View.GONE
            }
        }
        // Only a network-connection failure produces a message and hides the overlay. Every other
        // failure type matches else and has no effect here.
        observe(this, supportViewModel.failure) {
            @Suppress("IMPLICIT_CAST_TO_ANY")
            when (it) {
                is Failure.NetworkConnection -> {
                    makeLongToast(requireContext(), getString(R.string.no_internet))
                    viewBinding.loadingLayout.loading.visibility = View.GONE
                }
                else -> Unit
            }
        }
    }

    /**
     * Both fields are cleared, including the email that initEmailField prefilled.
     */
    private fun clearUI() {
        viewBinding.supportEmail.text?.clear()
        viewBinding.supportMessage.text?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        initEmailField()
        initSendButton()
    }

    private fun initEmailField() {
        // Falls back to an empty field when no email is stored.
        viewBinding.supportEmail.setText(AppPreferences.email ?: "")
    }

    private fun initSendButton() {
        viewBinding.supportSendButton.setOnClickListener {
            // The email is checked before the message, and isNullOrBlank also rejects
            // whitespace-only input. The email format is not checked.
            if (viewBinding.supportEmail.text.isNullOrBlank()) {
                makeToast(requireContext(), getString(R.string.ENTER_EMAIL))
                return@setOnClickListener
            }
            if (viewBinding.supportMessage.text.isNullOrBlank()) {
                makeToast(requireContext(), getString(R.string.MSG_TYPE))
                return@setOnClickListener
            }
            // Newline-separated device and app details, passed to the view model as the third
            // argument alongside the user's text.
            val phoneInfo = "Platform: Android" +
                "\nVersion: ${Build.VERSION.RELEASE}" +
                "\nPhone Manufacturer: ${Build.MANUFACTURER}" +
                "\nPhone Model: ${Build.MODEL}" +
                "\nApp Version: 2.26" +
                "\nApp Flavor: healingHypnosis"
            // The overlay is shown before the request. It is hidden only by the success observer
            // or by the network-failure branch.
            viewBinding.loadingLayout.loading.visibility = View.VISIBLE
            supportViewModel.sendSupportEmail(viewBinding.supportEmail.text.toString(), viewBinding.supportMessage.text.toString(), phoneInfo)
        }
    }

    private fun initTitle() {
        // The app name is read from resources so that the sentence matches the app's configured
        // name.
        viewBinding.supportTitle.text = "We’d love to get feedback from you on our app. Please let us know how to make ${resources.getString(R.string.app_name)} better for you."
    }
}
