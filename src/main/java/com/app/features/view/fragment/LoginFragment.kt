/*
 * Shows the login screen, checks the email and password fields, and hands sign-in to the embedded
 * social sign view, whose listener callbacks this fragment implements. onCreate injects the
 * dependencies, onInit registers the fragment as the sign view's listener, and onViewCreated wires
 * the click handlers. After sign-in, the callbacks toggle a loading view, navigate to the main
 * activity, or fetch the messaging token, store it, and send it to the server along with any
 * stored credentials.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.makeLongToast
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentLoginBinding
import com.app.features.model.FcmTokenBody
import com.app.features.useCase.AddFckTokenUseCase
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.view.component.SocialSignView
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class LoginFragment : BaseFragment<FragmentLoginBinding>(R.layout.fragment_login),
    SocialSignView.SocialSignListener {

    override val viewBinding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    @Inject
    lateinit var addFcmTokenUseCase: AddFckTokenUseCase

    override fun layoutId() = R.layout.fragment_login

    override fun trackOpenScreenId() = "Login Page"

    override fun initToolbar() = ToolbarManager.ToolbarConfig.Builder()
        .addBackButton { findNavController().popBackStack() }
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject field, so registerFcmToken can only use addFcmTokenUseCase after this
        // line has run.
        getAppComponent().inject(this)
    }

    override fun onInit(view: View) {
        super.onInit(view)
        initSocials()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
    }

    private fun initSocials() {
        viewBinding.run {
            loginSocialsSignView.initListener(this@LoginFragment)
        }
    }

    private fun initClicks() {
        viewBinding.run {
            loginForgotPassText.setOnClickListener {
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment())
            }
            // Toggles between showing the password as plain text and masking it
            loginWatchPassword.setOnClickListener {
                it.isSelected = !it.isSelected
                loginPassword.inputType =
                    if (it.isSelected) InputType.TYPE_CLASS_TEXT
                    else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Changing inputType can move the caret, so it is put back at the end of the
                // current text.
                loginPassword.setSelection(loginPassword.text.length)
            }
            loginBtn.setOnClickListener {
                // isBlank treats whitespace-only input as empty, so a password of three spaces
                // shows the toast and never reaches the sign view.
                if (loginEmail.text.isBlank() || loginPassword.text.isBlank()) {
                    requireContext().makeLongToast("Email and Password fields can't be empty")
                    return@setOnClickListener
                }
                loginSocialsSignView.loginWithEmail(
                    loginEmail.text.toString(),
                    loginPassword.text.toString()
                )
            }
        }
    }

    override fun registerFcmToken() {
        // Read before the asynchronous callback, while the fragment is still attached and
        // getString can reach its resources.
        val appNameServer = getString(R.string.app_name_server)
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            // The token is sent to the server only when stored credentials exist
            AppPreferences.email?.let { email ->
                AppPreferences.pass?.let { pass ->
                    addFcmTokenUseCase(
                        FcmTokenBody(
                            email,
                            pass,
                            appNameServer,
                            token
                        )
                    ) { result ->
                        result.fold(::printFailure) { it }
                    }
                }
            }
            // The token is saved locally even when no stored email or password exists and nothing
            // was sent.
            AppPreferences.fcmToken = token
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the social sign view, whatever its request code.
        viewBinding.loginSocialsSignView.onActivityResult(requestCode, resultCode, data)
    }

    override fun provideLoadingView(): View = viewBinding.layoutLoading.loading

    override fun provideFragment(): Fragment = this

    override fun showLoading() {
        // This toggles the same view returned by provideLoadingView.
        viewBinding.layoutLoading.loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.layoutLoading.loading.visibility = View.GONE
    }

    override fun navigateToMain() {
        findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToMainActivity())
    }
}
