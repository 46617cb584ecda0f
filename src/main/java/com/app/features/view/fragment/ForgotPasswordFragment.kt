/*
 * Lets a user request a password-reset email. The send button checks the email field, shows the
 * loading overlay and asks the view model to send the mail. Two observers registered in onCreate
 * react to the outcome: a response shows the server message and then either returns to the
 * previous screen or hides the overlay, and a failure shows a connection or server message and
 * hides the overlay. The view model is created in onCreate, which the lifecycle runs before
 * onViewCreated wires the button.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.exception.Failure
import com.app.core.extension.makeLongToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentForgotPasswordBinding
import com.app.features.model.ServerBody
import com.app.features.util.ToolbarManager
import com.app.features.viewModel.ForgotPasswordViewModel

class ForgotPasswordFragment :
    BaseFragment<FragmentForgotPasswordBinding>(R.layout.fragment_forgot_password) {

    override val viewBinding by viewBinding(FragmentForgotPasswordBinding::bind)

    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    override fun trackOpenScreenId(): String {
        return "Reset Password Page"
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addBackButton(onClickListener = {
                findNavController().popBackStack()
            })
            .build()
    }

    override fun layoutId() = R.layout.fragment_forgot_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so that the factory used on the next line is available.
        getAppComponent().inject(this)
        forgotPasswordViewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordViewModel::class.java]
        observe(forgotPasswordViewModel.responseData) {
            requireContext().makeLongToast((it?.body as ServerBody).message)
            // On a true status the screen is left, so the overlay is not hidden; on false the user
            // stays here with the overlay cleared and can try again.
            if(it.status){
                findNavController().popBackStack()
            }else{
                viewBinding.loadingLayout.loading.visibility = View.GONE
            }
        }

        observe(forgotPasswordViewModel.failure) {
            when(it){
                is Failure.NetworkConnection -> {
                    requireContext().makeLongToast("Check your internet connection.")
                    // Each failure branch hides the overlay that the send click showed.
                    viewBinding.loadingLayout.loading.visibility = View.GONE
                }
                is Failure.ServerFailure -> {
                    requireContext().makeLongToast(it.message)
                    viewBinding.loadingLayout.loading.visibility = View.GONE
                }
                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSendBtnClick()
    }

    private fun initSendBtnClick() {

        viewBinding.forgotPasswordSendBtn.setOnClickListener {
            // An empty field or one of only whitespace is rejected before the overlay appears, so
            // no request is sent.
            if(viewBinding.forgotPasswordEmailText.text.isBlank()){
                requireContext().makeLongToast("Enter your email address.")
                return@setOnClickListener
            }
            viewBinding.loadingLayout.loading.visibility = View.VISIBLE
            forgotPasswordViewModel.sendForgotPasswordMail(viewBinding.forgotPasswordEmailText.text.toString(), getString(R.string.app_name_server))
        }
    }
}
