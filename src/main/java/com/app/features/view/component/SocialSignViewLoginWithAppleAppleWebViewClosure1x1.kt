/*
 * Watches the web view used for Apple sign-in and reacts only when a URL exactly equals
 * `redirectUri`. Loading the redirect as a resource dismisses the dialog. When the redirect page
 * finishes, loading is shown and the page body is passed to the `HtmlViewer` JavaScript interface.
 * Any other finished page hides loading. After every page finish, the web view is resized against
 * the visible window frame.
 */
package com.app.features.view.component

import android.app.Dialog
import android.graphics.Rect
import android.webkit.WebView
import android.webkit.WebViewClient

class SocialSignViewLoginWithAppleAppleWebViewClosure1x1(
    private val redirectUri: String,
    private val appleDialog: Dialog,
    private val signView: SocialSignView
) : WebViewClient() {

    override fun onLoadResource(view: WebView?, url: String?) {
        // Uses exact string equality, so a redirect URL with a different query string or trailing
        // slash does not match.
        if (url == redirectUri) {
            appleDialog.dismiss()
        }
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (url == redirectUri) {
            signView.mListener.showLoading()
            // Hand the redirect page body to the JS interface to extract the token
            view?.loadUrl("javascript:window.HtmlViewer.getTokenFromHTML(" +
                    "document.getElementsByTagName('body')[0].innerHTML);")
        } else {
            signView.mListener.hideLoading()
        }
        super.onPageFinished(view, url)

        // `requireActivity()` throws if the fragment is not attached to an activity when a page
        // finishes.
        val contentView = signView.mListener.provideFragment().requireActivity().window.decorView
        val r = Rect().apply {
            contentView.getWindowVisibleDisplayFrame(this@apply)
        }

        // Fit the web view to 90% of the visible window height
        view?.layoutParams = view?.layoutParams?.apply {
            // For example, a visible frame 2000 px tall gives a web view height of 1800 px. The
            // float product is truncated toward zero by `toInt()`.
            height = (r.height() * 0.9f).toInt()
        }
    }
}
