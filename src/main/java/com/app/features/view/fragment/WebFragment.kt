/*
 * Shows one web page whose URL arrives in the fragment arguments under WEB_URL_KEY, with a toolbar
 * whose back button pops the navigation back stack. When the view is created, the WebView is set
 * up first. It gets a client that reveals it once a page finishes loading, and only then is it
 * pointed at the URL. Each non-blank URL is also reported through trackOpenScreenWithId, with a
 * screen id picked by matching the URL against string resources.
 */
package com.app.features.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentWebBinding
import com.app.features.util.ToolbarManager

class WebFragment : BaseFragment<FragmentWebBinding>(R.layout.fragment_web) {

    companion object {
        /**
         * Callers put the page URL under this key as a String; a missing entry means nothing is
         * loaded or tracked.
         */
        const val WEB_URL_KEY = "web_url_key"
    }

    override val viewBinding by viewBinding(FragmentWebBinding::bind)

    override fun layoutId() = R.layout.fragment_web

    override fun initToolbar(): ToolbarManager.ToolbarConfig =
        ToolbarManager.ToolbarConfig.Builder()
            .addBackButton { findNavController().popBackStack() }
            .addTitleText(getString(R.string.app_name))
            .build()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.webView.apply {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // The WebView is made visible only when onPageFinished fires; before that it keeps
            // whatever visibility its layout gives it.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.visibility = View.VISIBLE
                }
            }
        }

        // Null arguments, a missing key or a blank URL skip both loading and tracking.
        arguments?.getString(WEB_URL_KEY)?.let {
            if (it.isNotBlank()) {
                loadUrl(it)
                trackOpenWebPage(it)
            }
        }
    }

    private fun loadUrl(url: String) {
        viewBinding.webView.loadUrl(url)
    }

    private fun trackOpenWebPage(url: String) {
        // Each resource is compared by exact string equality, in order. For example, a URL equal
        // to WEB_BOOK_SESSION yields "Book a Live Session WebView Page", while the same URL with a
        // query appended matches none and falls to the else branch.
        val screenId = when(url) {
            getString(R.string.WEB_PRIVACY_POLICY) -> {
                "Privacy policy WebView Page"
            }
            getString(R.string.WEB_TERMS_AND_CONDITION) -> {
                "Terms and Conditions WebView Page"
            }
            getString(R.string.WEB_TECHNICAL_SUPPORT) -> {
                "Feedback & Support WebView Page"
            }
            getString(R.string.WEB_COMPLIMENTARY_PRODUCT) -> {
                "Complimentary Products WebView Page"
            }
            getString(R.string.WEB_BOOK_SESSION) -> {
                "Book a Live Session WebView Page"
            }
            getString(R.string.WEB_BECOME_AFFILIATE) -> {
                "Become an Affiliate WebView Page"
            }
            getString(R.string.WEB_MORE_APPS) -> {
                "More Apps WebView Page"
            }
            getString(R.string.WEB_CANCEL_SUBSCRIPTION) -> {
                "Cancel Subscription WebView Page"
            }
            else -> {
                ""
            }
        }
        // Runs for every non-blank URL, matched or not.
        trackOpenScreenWithId(screenId)
    }
}
