/*
 * Email sign-up screen: the register button checks the three input fields locally and only then
 * asks SignUpViewModel to register, while observers set up in onCreate react to the outcome. One
 * loading overlay is shared by that flow and by the SocialSignView listener callbacks, which let
 * the social-sign component show or hide loading, open the main activity and register the
 * messaging token. Activity results are passed on to that component so its sign-in flows can
 * finish. Injection runs in onCreate before the view model is created and before any observer is
 * attached.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.makeLongToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentSignUpWithMailBinding
import com.app.features.model.FcmTokenBody
import com.app.features.useCase.AddFckTokenUseCase
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.view.component.SocialSignView
import com.app.features.viewModel.SignUpViewModel
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class SignUpWithMailFragment : BaseFragment<FragmentSignUpWithMailBinding>(R.layout.fragment_sign_up_with_mail),
    SocialSignView.SocialSignListener {
    override val viewBinding by viewBinding(FragmentSignUpWithMailBinding::bind)

    @Inject
    lateinit var fcmTokenUseCase: AddFckTokenUseCase
    lateinit var signUpViewModel: SignUpViewModel

    override fun layoutId() = R.layout.fragment_sign_up_with_mail

    override fun trackOpenScreenId(): String = "SignUp Page"
    override fun initToolbar(): ToolbarManager.ToolbarConfig = ToolbarManager.ToolbarConfig.Builder()
        .addBackButton { findNavController().popBackStack() }
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        signUpViewModel = ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)
        // On success the overlay shown by the register click is hidden, a toast confirms the
        // sign-up and the screen pops back to the previous destination.
        observe(this, signUpViewModel.success) {
            viewBinding.loadingLayout.loading.isVisible = false
            makeLongToast(requireContext(), getString(R.string.REGISTER_SUCCESSFUL))
            findNavController().popBackStack()
        }

        // On failure the overlay is hidden so the user can edit the fields and press register
        // again.
        observe(this, signUpViewModel.failure) {
            printFailure(it)
            viewBinding.loadingLayout.loading.isVisible = false
        }
    }

    override fun onInit(view: View) {
        super.onInit(view)
        initSocials()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRegisterBtn()
    }

    private fun initSocials() {
        viewBinding.signUpSocialsView.initListener(this)
    }


    private fun initRegisterBtn() {
        viewBinding.registerBtn.setOnClickListener {
            if (viewBinding.registerEmail.text.isNotBlank() &&
                viewBinding.registerPassword.text.isNotBlank() &&
                viewBinding.registerPasswordRepeat.text.isNotBlank()
            ) {
                if (viewBinding.registerPassword.text.toString() != viewBinding.registerPasswordRepeat.text.toString()) {
                    makeLongToast(requireContext(), getString(R.string.PASSWORD_CONF_FAIL))
                    return@setOnClickListener
                }

                if (!Patterns.EMAIL_ADDRESS.matcher(
                        viewBinding.registerEmail.text
                    ).matches()
                ) {
                    makeLongToast(requireContext(), getString(R.string.EMAIL_NOT_VALID))
                    return@setOnClickListener
                }
                // The overlay is hidden again only by the success or failure observer.
                viewBinding.loadingLayout.loading.isVisible = true
                signUpViewModel.register(
                    viewBinding.registerEmail.text.toString(),
                    viewBinding.registerPassword.text.toString()
                )
            } else makeLongToast(requireContext(), getString(R.string.EMAIL_PASS_EMPTY))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding the social sign-in component would never receive the results of
        // the activities it starts.
        viewBinding.signUpSocialsView.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun provideFragment() = this

    override fun provideLoadingView(): View = viewBinding.loadingLayout.loading
    override fun showLoading() {
        viewBinding.loadingLayout.loading.isVisible = true
    }

    override fun hideLoading() {
        viewBinding.loadingLayout.loading.isVisible = false
    }

    override fun navigateToMain() {
        // The hosting activity is finished after navigating, so pressing back from the main screen
        // does not return to sign-up.
        findNavController().navigate(SignUpWithMailFragmentDirections.actionSignUpWithMailFragmentToMainActivity())
        activity?.finish()
    }

    override fun registerFcmToken() {
        // The token arrives asynchronously. It is sent to the server only when both the stored
        // email and the stored password are non-null.
        val appNameServer = getString(R.string.app_name_server)
        FirebaseMessaging.getInstance().token.addOnSuccessListener { newToken ->
            AppPreferences.email?.let { email ->
                AppPreferences.pass?.let { pass ->
                    fcmTokenUseCase.invoke(
                        FcmTokenBody(
                            email, pass,
                            appNameServer, newToken
                        )
                    )
                }
            }
            // The new token is saved to preferences on every successful fetch, even when no email
            // or password is stored and nothing was sent.
            AppPreferences.fcmToken = newToken
        }
    }
}
