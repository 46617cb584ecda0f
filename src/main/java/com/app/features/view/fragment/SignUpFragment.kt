/*
 * Sign-up screen with email sign-up, sign-in, skip and social sign-in, the last handled by an
 * embedded SocialSignView. The fragment registers itself as that view's listener. When its view is
 * created, it either starts billing or, if purchases are already loaded, goes straight to
 * auto-login. The remaining overrides give the base class and the sign-in view hooks for loading
 * state, moving to the main screen and registering the push token. Injection in onCreate has to
 * run before registerFcmToken, which needs addFcmTokenUseCase.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentSignUpBinding
import com.app.features.model.FcmTokenBody
import com.app.features.useCase.AddFckTokenUseCase
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.view.component.SocialSignView
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class SignUpFragment :
    BaseFragment<FragmentSignUpBinding>(R.layout.fragment_sign_up), SocialSignView.SocialSignListener {

    override val viewBinding: FragmentSignUpBinding by viewBinding(FragmentSignUpBinding::bind)

    @Inject
    lateinit var addFcmTokenUseCase: AddFckTokenUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this line is missing, the lateinit addFcmTokenUseCase stays unset and
        // registerFcmToken throws when it reads it.
        appComponent.inject(this)
    }


    override fun onInit(view: View) {
        super.onInit(view)
        initSocials()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()

        // The != true test also covers null, so billing starts whenever purchases are unknown, not
        // only when they are false; the spinner it shows is hidden in this file only by
        // hideLoading.
        if (viewBinding.socialSignView.billingViewModel.purchasesLoaded.value != true) {
            checkSubscription()
        } else {
            // Purchases are already known, so billing setup is skipped and automatic login runs at
            // once.
            viewBinding.socialSignView.autoLogin()
        }
    }

    override fun trackOpenScreenId(): String = "SignUp Page"

    private fun initSocials() {
        // Registers this fragment so the sign-in view's callbacks reach the overrides below.
        viewBinding.socialSignView.initListener(this)
    }

    private fun checkSubscription() {
        viewBinding.loadingLayout.loading.visibility = View.VISIBLE
        viewBinding.socialSignView.billingViewModel.initBilling(requireActivity())
    }

    private fun initClicks() {
        viewBinding.signUpEmailButtonContainer.setOnClickListener {
            findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToSignUpWithMailFragment())
        }

        viewBinding.signInTextView.setOnClickListener {
            findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToLoginFragment())
        }
        viewBinding.skipButtonContainer.setOnClickListener {
            // The callback is empty, so the navigation below does not depend on its outcome.
            viewBinding.socialSignView.loginViewModel.handleHasPurchaseSubscription{
            }
            findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToMainActivity())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result, whatever its request code, on to the social sign-in view.
        viewBinding.socialSignView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        // Back closes the whole host activity instead of popping the back stack; returning true
        // reports the press as consumed.
        requireActivity().finish()
        return true
    }

    /**
     * Null gives this screen no toolbar configuration.
     */
    override fun initToolbar(): ToolbarManager.ToolbarConfig? = null

    override fun layoutId(): Int = R.layout.fragment_sign_up

    override fun provideFragment(): Fragment = this@SignUpFragment

    override fun provideLoadingView(): View = viewBinding.loadingLayout.loading

    override fun showLoading() {
        viewBinding.loadingLayout.loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.loadingLayout.loading.visibility = View.GONE
    }

    override fun navigateToMain() {
        findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToMainActivity())
        // Finishes the current activity after starting main, so sign-up does not stay underneath
        // it.
        activity?.finish()
    }
    override fun registerFcmToken() {
        // This is read before the asynchronous listener runs, while the fragment is attached;
        // calling getString later, after a detach, would throw.
        val appNameServer = getString(R.string.app_name_server)
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            AppPreferences.email?.let { email ->
                AppPreferences.pass?.let { pass ->
                    addFcmTokenUseCase.invoke(
                        FcmTokenBody(
                            email,
                            pass,
                            appNameServer,
                            token
                        )
                    ){
                        // Failures go to printFailure and success is ignored.
                        it.fold(this::printFailure){

                        }
                    }
                }
            }
            // The token is cached locally whether or not the server call ran or succeeded.
            AppPreferences.fcmToken = token
        }
    }
}
