/*
 * Lets the user type a gift code, sends it to RedeemGiftViewModel and shows a dialog for each
 * outcome. onCreate gets the view model and observes its redeemGiftResponse and failure streams,
 * and onInit wires up the button, the text watcher and the keyboard. The redeem button is enabled
 * only while the field holds exactly 8 characters and no request is loading. Every result dialog
 * sets redeemGiftResponse back to RedeemCode.Empty when it closes, which runs the 8-character
 * check again and re-enables input.
 */
package com.app.features.view.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.exception.Failure
import com.app.core.extension.makeLongToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentRedeemGiftBinding
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.view.dialog.AlertPictureDialog
import com.app.features.viewModel.RedeemCode
import com.app.features.viewModel.RedeemGiftViewModel

class RedeemGiftFragment : BaseFragment<FragmentRedeemGiftBinding>(R.layout.fragment_redeem_gift) {
    override val viewBinding by viewBinding(FragmentRedeemGiftBinding::bind)

    private lateinit var redeemGiftViewModel: RedeemGiftViewModel

    /**
     * Holds the message for the latest outcome. Only the Invalid and AlreadyRedeemed branches read
     * it back into their dialogs, and the success branch passes it to AlertPictureDialog.
     */
    private var description = ""

    override fun layoutId(): Int {
        return R.layout.fragment_redeem_gift
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addBackButton {
                // The keyboard is hidden before popping because initButton opens it on the gift
                // code field when the screen starts.
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(viewBinding.giftCodeText.windowToken, 0)
                findNavController().popBackStack()
            }
            .addTitleText(getString(R.string.redeem_gift))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getAppComponent().inject(this)

        val viewModelFactory = getViewModelFactory()
        // The view model is scoped to the activity, not this fragment, so the same instance and
        // its last redeemGiftResponse value outlive this screen being popped.
        val viewModel: RedeemGiftViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(RedeemGiftViewModel::class.java)

        viewModel.apply {
            // Each outcome that shows a dialog resets the response to Empty on OK, so the dialog's
            // result is not left as the current value.
            observe(this@RedeemGiftFragment, redeemGiftResponse) {
                when (it) {
                    is RedeemCode.Success -> {
                        description = "Gift code redeem successful. You have redeemed " + it.type + " subscription."
                        // The confirm callback resets the response, hides the keyboard and leaves
                        // the screen, in that order; the reset happens before the pop so the view
                        // model no longer holds Success.
                        AlertPictureDialog(getString(R.string.congradulations), description, requireContext().getString(R.string.ok), null, R.drawable.gift_card_icon,
                            {
                                redeemGiftResponse.value = RedeemCode.Empty()
                                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(viewBinding.giftCodeText.windowToken, 0)
                                findNavController().popBackStack()
                            }
                        ).show(parentFragmentManager, "ALERT_REDEEM_GIFT_TAG")
                        // The subscribed flag is set as soon as the dialog is shown, whether or
                        // not the user taps OK.
                        AppPreferences.isUserSubscribed = true
                    }
                    is RedeemCode.Error -> {
                        // The dialog below uses fixed strings, so this value of description is not
                        // shown to the user.
                        description = getString(R.string.an_error_has_occurred)
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.error))
                            .setMessage(getString(R.string.error_redeeming_your_gift_code))
                            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                                dialog.dismiss()
                                redeemGiftResponse.value = RedeemCode.Empty()
                            }
                            .show()
                    }
                    is RedeemCode.Invalid -> {
                        // The message text comes from the Invalid result itself and is shown as
                        // given.
                        description = it.msg
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.inavid_code))
                            .setMessage(description)
                            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                                redeemGiftResponse.value = RedeemCode.Empty()
                                dialog.dismiss()
                            }
                            .show()
                    }
                    is RedeemCode.AlreadyRedeemed -> {
                        // AlreadyRedeemed reuses the invalid-code title and shows the message
                        // carried by the result.
                        description = it.msg
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.inavid_code))
                            .setMessage(description)
                            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                                redeemGiftResponse.value = RedeemCode.Empty()
                                dialog.dismiss()
                            }
                            .show()
                    }
                    is RedeemCode.Empty -> {
                        // This is the same rule the text watcher applies: with 7 or 9 characters
                        // the button is disabled, and with exactly 8 it is enabled.
                        viewBinding.redeemButton.isEnabled = viewBinding.giftCodeText.text.count() == 8
                    }
                    is RedeemCode.Loading ->{
                        // Disabling the button while loading stops a second redeem call from being
                        // sent before this one answers.
                        viewBinding.redeemButton.isEnabled = false
                    }
                    else -> {
                        // This branch covers any RedeemCode subtype not matched above and shows a
                        // generic error.
                        description = getString(R.string.error_redeeming_your_gift_code)
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.error))
                            .setMessage(getString(R.string.error_redeeming))
                            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                                redeemGiftResponse.value = RedeemCode.Empty()
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
            }
            // Failures are reported only by toast, with one message for a network-connection
            // failure and another for every other kind.
            observe(this@RedeemGiftFragment, failure) { failure ->
                if (failure is  Failure.NetworkConnection) {
                    requireContext().makeLongToast(getString(R.string.no_internet_connection))
                } else {
                    requireContext().makeLongToast(getString(R.string.an_error_occurred_please_reload_the_page))
                }
            }
        }
        // initButton's click listener reads this field, so it must be set here in onCreate before
        // the button can be tapped.
        redeemGiftViewModel = viewModel
    }


    override fun onInit(view: View) {
        super.onInit(view)
        initButton()
    }

    override fun trackOpenScreenId(): String = "Redeem Gifts Page"

    private fun initButton() {
        viewBinding.redeemButton.setOnClickListener {
            val gift_code = viewBinding.giftCodeText.text.toString()
            // The raw text is sent untrimmed, together with the app_name string.
            redeemGiftViewModel.redeemGift(gift_code, getString(R.string.app_name))
        }

        viewBinding.giftCodeText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This check runs on every edit. The button's state follows the character count
                // and whether a request is loading, not what the characters are.
                viewBinding.redeemButton.isEnabled = viewBinding.giftCodeText.text.count() == 8 &&
                    redeemGiftViewModel.redeemGiftResponse.value !is RedeemCode.Loading
            }

        })

        viewBinding.giftCodeText.apply {
            // The field takes focus first so that the soft keyboard opens on it when the screen
            // appears.
            requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(viewBinding.giftCodeText, 1)
        }
    }
}
