/*
 * Lists the user's past listening sessions and lets each one be replayed or shared. onCreate
 * injects the adapter, gets the view model and starts observing its list; each emission replaces
 * the adapter's contents and toggles the empty-state layout. onInit then attaches the adapter to
 * the RecyclerView and asks the view model to load. A play click on a non-free session by an
 * unsubscribed user shows a toast and routes to payment; any other play click opens the player
 * with that one session. A back press shows the app's exit dialog.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentActivityBinding
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.view.adapter.ActivityAdapter
import com.app.features.viewModel.ActivityViewModel
import javax.inject.Inject

class ActivityFragment : BaseFragment<FragmentActivityBinding>(R.layout.fragment_activity) {

    override val viewBinding by viewBinding(FragmentActivityBinding::bind)

    @Inject
    lateinit var activityAdapter: ActivityAdapter
    /**
     * Not injected: it is assigned in onCreate from viewModelFactory, so it must not be read
     * before then.
     */
    lateinit var activityViewModel: ActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        activityViewModel = ViewModelProvider(this, viewModelFactory).get(ActivityViewModel::class.java)
        observe(activityViewModel.activityList) {
            // A null list becomes an empty one, and the adapter gets a copy instead of the view
            // model's own list.
            activityAdapter.collection = it?.toMutableList() ?: mutableListOf()
            // The empty-state layout is shown only when there are no sessions
            viewBinding.activityNoSessionsLayout.isVisible = it.isNullOrEmpty()
        }
    }

    override fun onInit(view: View) {
        super.onInit(view)
        initActivityList()
        // Loading is requested only after the adapter is attached; results arrive through the
        // observer set up in onCreate.
        activityViewModel.getActivityList()
    }

    override fun onBackPressed(): Boolean {
        (requireActivity() as MainActivity).showExitDialog()
        return true
    }

    private fun initActivityList() {
        viewBinding.activityList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            activityAdapter.clickOnPlay = setClickOnPlay@{
                // free is compared to false explicitly, so a session whose free flag is null plays
                // even without a subscription.
                if(!AppPreferences.isUserSubscribed && it.sessionItem.free == false) {
                    this@ActivityFragment.requireContext().makeToast("Session is locked.")
                    findNavController().navigate(DashboardFragmentDirections.actionPaymentFragment())
                    return@setClickOnPlay
                }
                // The player receives a one-element array that holds just the clicked session.
                findNavController().navigate(
                    DashboardFragmentDirections.actionPlayerFragment(
                        arrayOf(
                            it.sessionItem
                        )
                    )
                )
            }
            activityAdapter.clickOnShare = {
                // Holds the app_name string, which is used both as the share subject and inside
                // the body text.
                val packageName = context.resources.getString(R.string.app_name)
                val appStoreLink = context.resources.getString(R.string.appStoreRateUrlGoogle)
                val shareIntent = Intent(Intent.ACTION_SEND)
                val body =
                    "Listening to ${it.sessionItem.audioFileName} in the $packageName Hypnosis app: $appStoreLink and feeling good!"
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, packageName)
                shareIntent.putExtra(Intent.EXTRA_TEXT, body)
                // With no attached activity, the share does nothing.
                activity?.startActivity(Intent.createChooser(shareIntent, "Share using"))
            }
            adapter = activityAdapter
        }
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig =
        ToolbarManager.ToolbarConfig.Builder()
            .addMenuButton { (activity as MainActivity).openMenu() }
            .addTitleText(getString(R.string.profile)).build()

    override fun layoutId(): Int = R.layout.fragment_activity

    override fun trackOpenScreenId(): String = "Activity Page"
}
