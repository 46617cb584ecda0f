/*
 * Shows a tips page under a toolbar whose back button pops the back stack and whose title is the
 * app name. After the view is created, an HTML string resource is parsed into the tips text view,
 * and for one build flavor only that text is centered.
 */
package com.app.features.view.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.BuildConfig
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentTipsBinding
import com.app.features.util.ToolbarManager

class TipsFragment : BaseFragment<FragmentTipsBinding>(R.layout.fragment_tips) {
    override val viewBinding: FragmentTipsBinding by viewBinding(FragmentTipsBinding::bind)

    override fun initToolbar(): ToolbarManager.ToolbarConfig =
        ToolbarManager.ToolbarConfig.Builder()
            .addBackButton { findNavController().popBackStack() }
            .addTitleText(getString(R.string.app_name)).build()

    override fun trackOpenScreenContext(): Context? = context

    override fun layoutId(): Int {
        return R.layout.fragment_tips
    }

    override fun trackOpenScreenId(): String {
        return "Special Page"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 24 (N) the two-argument fromHtml with legacy mode is used; older devices fall
        // back to the single-argument form.
        viewBinding.tipsText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                getString(R.string.tipsText),
                Html.FROM_HTML_MODE_LEGACY
            )
            else Html.fromHtml(getString(R.string.tipsText))

        val flavor = BuildConfig.FLAVOR

        // Only the accessInnerPower flavor changes gravity; every other flavor keeps whatever
        // gravity the layout sets.
        if (flavor == "accessInnerPower")
            viewBinding.tipsText.gravity = Gravity.CENTER
    }
}
