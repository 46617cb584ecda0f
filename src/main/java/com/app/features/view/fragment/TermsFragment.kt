/*
 * Builds a welcome-and-terms screen: onInit sets the title from the app alias, hides any listed
 * text view whose text is empty, and wires two taps to navigation. Tapping the terms text opens
 * the web fragment with the terms string resource as its argument, and the next button moves on to
 * the ask-push fragment. No toolbar configuration is supplied.
 */
package com.app.features.view.fragment

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentTermsBinding
import com.app.features.util.ToolbarManager

class TermsFragment : BaseFragment<FragmentTermsBinding>(R.layout.fragment_terms) {

    override val viewBinding: FragmentTermsBinding by viewBinding(FragmentTermsBinding::bind)

    override fun onInit(view: View) {
        super.onInit(view)
        initTermsTitle()
        initClickOnTerms()
        viewBinding.termsNextBtn.setOnClickListener {
            findNavController().navigate(TermsFragmentDirections.actionTermsFragmentToAskPushFragment())
        }
    }

    private fun initClickOnTerms() {
        viewBinding.termsText.setOnClickListener {
            // The web fragment receives the value of this string resource, so the page that opens
            // is set by that resource, not by this code.
            findNavController().navigate(
                TermsFragmentDirections.actionTermsFragmentToWebFragment2(
                    getString(R.string.WEB_TERMS_AND_CONDITION)
                )
            )
        }
    }

    private fun initTermsTitle() {
        viewBinding.run {
            termsTitle.text = "Welcome To ${getString(R.string.app_alias)}"

            // Each view is checked on its own, so the order of these calls has no effect; a text
            // view left out of this list stays visible even when its text is empty.
            checkStringAndSetVisibility(termsText2)
            checkStringAndSetVisibility(termsText1)
            checkStringAndSetVisibility(termsText3)
            checkStringAndSetVisibility(termsText4)
            checkStringAndSetVisibility(termsText5)
            checkStringAndSetVisibility(textView21)
            checkStringAndSetVisibility(textView26)
            checkStringAndSetVisibility(textView27)
            checkStringAndSetVisibility(textView33)
        }
    }

    // Hides the text view when its text equals the empty string
    private fun checkStringAndSetVisibility(view: TextView) {
        if (view.text == "") {
            view.visibility = View.GONE
        }
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig? {
        return null
    }

    override fun layoutId() = R.layout.fragment_terms
    override fun trackOpenScreenId() = "Terms Page"
}
