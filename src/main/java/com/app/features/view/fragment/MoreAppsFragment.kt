/*
 * Shows the more-apps screen, with a toolbar that has a title and a back button that pops the
 * navigation stack. The link sends the user to the store through the host activity.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentMoreAppsBinding
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity

class MoreAppsFragment : BaseFragment<FragmentMoreAppsBinding>(R.layout.fragment_more_apps) {

    override val viewBinding: FragmentMoreAppsBinding by viewBinding(FragmentMoreAppsBinding::bind)

    override fun layoutId() = R.layout.fragment_more_apps

    /**
     * Returns the fragment's context, which is null while the fragment is detached.
     */
    override fun trackOpenScreenContext() = context

    override fun initToolbar(): ToolbarManager.ToolbarConfig =
        ToolbarManager.ToolbarConfig.Builder()
            .addBackButton { findNavController().popBackStack() }
            .addTitleText(getString(R.string.more_apps_title))
            .build()

    override fun trackOpenScreenId() = "More Apps Page"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.moreAppsLink.setOnClickListener {
            (requireActivity() as MainActivity).openPlayStore()
        }
    }

}
