/*
 * Shows the about screen. It has a toolbar with a back button and a title, two links that open the
 * in-app web fragment with a URL string resource, and four social icons. Each icon opens its URL
 * in an external viewer and records a screen id. The overrides give BaseFragment the binding, the
 * tracking context and id, the toolbar config and the layout id. onViewCreated attaches all click
 * listeners after the superclass call.
 */
package com.app.features.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentAboutBinding
import com.app.features.util.ToolbarManager

class AboutFragment : BaseFragment<FragmentAboutBinding>(R.layout.fragment_about) {

    /**
     * Binds the view already inflated from fragment_about rather than inflating a new one.
     */
    override val viewBinding by viewBinding(FragmentAboutBinding::bind)

    override fun trackOpenScreenContext(): Context? {
        return context
    }

    override fun trackOpenScreenId(): String {
        return "About Author Page"
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig = ToolbarManager.ToolbarConfig.Builder()
        .addBackButton {
            // Back pops the navigation back stack instead of finishing the activity.
            this@AboutFragment.findNavController().popBackStack()
        }
        .addTitleText(getString(R.string.NAVIGATION_ABOUT_THIS_APP))
        .build()

    override fun layoutId(): Int = R.layout.fragment_about

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both init methods read viewBinding, so they must run only after the view exists, as they
        // do here.
        initClicksOnWeb()
        initClicksOnSocials()
    }

    private fun initClicksOnWeb() {
        viewBinding.run {
            aboutWeb1.setOnClickListener {
                // The generated Directions action passes the resolved string resource as the web
                // fragment's argument.
                findNavController().navigate(AboutFragmentDirections.actionAboutFragmentToWebFragment(getString(R.string.WEB_MORE_APPS)))
            }
            aboutWeb2.setOnClickListener {
                findNavController().navigate(AboutFragmentDirections.actionAboutFragmentToWebFragment(getString(R.string.WEB_BOOK_SESSION)))
            }
        }
    }

    private fun initClicksOnSocials() {
        viewBinding.run {
            aboutAppFbIcon.setOnClickListener {
                startActionViewWithUri(getString(R.string.url_fb))
                // Tracking runs after startActivity returns, so if no app can handle the URL,
                // ActivityNotFoundException is thrown and no id is recorded.
                trackOpenScreenWithId("About Author - Facebook WebView Page")
            }
            aboutAppLinkedinIcon.setOnClickListener {
                startActionViewWithUri(getString(R.string.url_linkedin))
                trackOpenScreenWithId("About Author - Linkedin WebView Page")
            }
            aboutAppTwitterIcon.setOnClickListener {
                startActionViewWithUri(getString(R.string.url_twitter))
                trackOpenScreenWithId("About Author - Twitter WebView Page")
            }
            aboutAppYoutubeIcon.setOnClickListener {
                startActionViewWithUri(getString(R.string.url_youtube))
                trackOpenScreenWithId("About Author - Youtube WebView Page")
            }
        }
    }

    /**
     * Uri.parse does not validate the string, so a malformed URL fails only when the system tries
     * to resolve the intent.
     */
    private fun startActionViewWithUri(url: String) {
        this.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }
}
