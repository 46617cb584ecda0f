/*
 * Shows the details of one achievement that arrives through navigation arguments. Once onInit
 * runs, initView copies the achievement's progress, status, progress title and description into
 * the views and loads its large image. The toolbar shows the achievement's name and has a back
 * button that pops the navigation back stack. Dependencies are injected in onCreate, before the
 * view is set up.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentAchievementInfoBinding
import com.app.features.util.ImageLoader
import com.app.features.util.ToolbarManager

class AchievementInfoFragment :
    BaseFragment<FragmentAchievementInfoBinding>(R.layout.fragment_achievement_info) {

    override val viewBinding by viewBinding(FragmentAchievementInfoBinding::bind)

    private val args by navArgs<AchievementInfoFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onInit(view: View) {
        super.onInit(view)
        initView()
    }

    private fun initView() {
        // A missing progress shows as an empty bar (0) instead of failing.
        viewBinding.progressBar.progress = args.achievementItem.progress ?: 0
        viewBinding.achievementGroupStatus.text = args.achievementItem.status
        viewBinding.itemProgress.text = args.achievementItem.progressTitle
        viewBinding.itemDescription.text = args.achievementItem.description
        ImageLoader.loadImageInto(viewBinding.itemImage, args.achievementItem.imageBigUrl)
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig =
        ToolbarManager.ToolbarConfig.Builder().addBackButton { findNavController().popBackStack() }
            .addTitleText(args.achievementItem.name).build()

    override fun layoutId(): Int = R.layout.fragment_achievement_info

    /**
     * Returns false, whereas ActivityFragment shows an exit dialog and returns true.
     */
    override fun onBackPressed(): Boolean = false

    override fun trackOpenScreenId(): String = "Achievement Info Page"
}
