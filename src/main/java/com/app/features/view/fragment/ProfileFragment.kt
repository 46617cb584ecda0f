/*
 * Builds the profile screen: a two-tab pager with activity and achievement pages, plus the user's
 * email, login button and subscription state read from AppPreferences. onCreate injects
 * dependencies and gets the activity-scoped PlaylistViewModel, which onInit needs when it builds
 * the achievement tab. onInit sets up the pager, tabs and static views. onResume refreshes the
 * subscription text and may jump once to the achievements tab when argBundle asks for it. Back
 * presses are consumed and turned into the activity's exit dialog.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentProfileBinding
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.view.activity.StartActivity
import com.app.features.view.adapter.ProfileTabAdapter
import com.app.features.view.dialog.shareApp
import com.app.features.viewModel.PlaylistViewModel
import com.google.android.material.tabs.TabLayoutMediator

class ProfileFragment :
    BaseFragment<FragmentProfileBinding>(R.layout.fragment_profile) {

    override val viewBinding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)
    private lateinit var playerViewModel: PlaylistViewModel

    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addMenuButton {
                (activity as MainActivity).openMenu()
            }
            .addTitleText(getString(R.string.profile))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModelFactory is read. Scoping the provider to the
        // activity shares one PlaylistViewModel with the other fragments of that activity.
        appComponent.inject(this)
        val factory = viewModelFactory
        playerViewModel =
            ViewModelProvider(requireActivity(), factory)[PlaylistViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Runs once the lifecycle reaches RESUMED. Index 1 is the achievement tab because it is
        // the second page added in onInit, and argBundle is then cleared so the jump happens only
        // once.
        lifecycleScope.launchWhenResumed {
            if (argBundle != null) {
                if (argBundle?.getBoolean("PROFILE_PAGE_GOTO_ACH", false) == true) {
                    viewBinding.viewPager.setCurrentItem(1, false)
                }
            }
            argBundle = null
        }

        if (AppPreferences.isUserSubscribed) {
            viewBinding.buyBtn.visibility = View.INVISIBLE
            if (!AppPreferences.subscriptionExpDate.isNullOrEmpty()) {
                // Keeps only the part of the stored expiry string before its first space, so 'abc
                // def' is shown as 'abc'. When the date is null or empty, the text set in initView
                // stays.
                viewBinding.userSubscriptionValidDate.text =
                    "${getString(R.string.subscription_valid_until)} ${
                        AppPreferences.subscriptionExpDate?.removeRange(
                            AppPreferences.subscriptionExpDate?.indexOf(" ") ?: 0,
                            AppPreferences.subscriptionExpDate?.length ?: 0
                        ).toString()
                    }"
            }
        } else {
            viewBinding.buyBtn.visibility = View.VISIBLE
            viewBinding.userSubscriptionValidDate.text = ""
        }
    }

    override fun onInit(view: View) {
        super.onInit(view)
        val adapter =
            ProfileTabAdapter(
                childFragmentManager, lifecycle
            )

        adapter.addFragment(
            ActivityFragment(),
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_activity_selector)!!
        )
        adapter.addFragment(
            AchievementGroupFragment(
                shareBarClickListener = {
                    shareApp(requireContext(), "ACTION_SHARE_FOR_FREEZE")
                },
                playerViewModel.streakFreezeIncreased
            ),
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_achievements_selector)!!
        )
        adapter.notifyDataSetChanged()

        viewBinding.viewPager.adapter = adapter
        // Stops ViewPager2 from saving and restoring its own state, so the page is chosen afresh
        // each time the view is created.
        viewBinding.viewPager.isSaveEnabled = false

        // Each tab gets the icon that was registered with its page in addFragment, in the same
        // order.
        TabLayoutMediator(viewBinding.tabs, viewBinding.viewPager) { tab, position ->
            tab.icon = adapter.getPageDrawable(position)
            viewBinding.viewPager.setCurrentItem(tab.position, true)
        }.attach()

        initView()
    }

    private fun initView() {
        viewBinding.loginBtn.setOnClickListener {
            requireContext().startActivity(Intent(activity, StartActivity::class.java))
            // Clears every activity in the task, so the user cannot go back into the main screen
            // after leaving for StartActivity.
            requireActivity().finishAffinity()
        }

        val email = AppPreferences.email
        if (!email.isNullOrEmpty()) {
            viewBinding.loginBtn.visibility = View.INVISIBLE
            viewBinding.userEmail.text = email
        } else {
            viewBinding.loginBtn.visibility = View.VISIBLE
            viewBinding.userEmail.text = email
        }

        viewBinding.buyBtn.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionPaymentFragment())
        }

        if (AppPreferences.isUserSubscribed) {
            viewBinding.buyBtn.visibility = View.INVISIBLE
            viewBinding.userSubscriptionValidDate.text = "Valid subscription"
        } else {
            viewBinding.buyBtn.visibility = View.VISIBLE
            viewBinding.userSubscriptionValidDate.text = ""
        }

    }

    override fun onBackPressed(): Boolean {
        (requireActivity() as MainActivity).showExitDialog()
        // Returning true tells the caller that the back press was handled.
        return true
    }

    override fun layoutId(): Int = R.layout.fragment_profile

    override fun trackOpenScreenId(): String = "Activity Page"

}
