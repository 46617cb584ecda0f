/*
 * Shows the user's achievement screen: counters for sessions, day streak, time and streak freezes,
 * plus a list of achievement groups, or a login prompt or offline panel instead. onCreate
 * registers observers on an activity-scoped view model, onInit builds the list and click handlers,
 * and onResume refetches the profile when logged in. Each profile result fills the counters and
 * copies its freeze count into streakFreezesNum. When a share-for-streak event reports success,
 * the profile is refetched and that stored count plus one is posted back to the view model, which
 * opens the freeze-increased dialog.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import com.app.core.exception.Failure
import com.app.core.extension.formatToInformationTimeString
import com.app.core.extension.makeLongToast
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentAchievementGroupBinding
import com.app.features.model.AchievementGroupItem
import com.app.features.useCase.UserAchievementActivity
import com.app.features.util.AppPreferences
import com.app.features.util.AsyncRecieverEventUtil
import com.app.features.util.ToolbarManager.ToolbarConfig
import com.app.features.view.activity.MainActivity
import com.app.features.view.activity.StartActivity
import com.app.features.view.adapter.AchievementGroupAdapter
import com.app.features.view.dialog.AchievementInfoDialog
import com.app.features.view.dialog.AlertPictureDialog
import com.app.features.view.dialog.shareApp
import com.app.features.viewModel.AchievementGroupViewModel
import javax.inject.Inject

/**
 * Both constructor values have defaults; a caller can pass its own streakFreezesNum instance to
 * see the freeze count this fragment records.
 */
class AchievementGroupFragment(
    private val shareBarClickListener: () -> Unit = {},
    private val streakFreezesNum: MutableLiveData<Int> = MutableLiveData()
) :
    BaseFragment<FragmentAchievementGroupBinding>(R.layout.fragment_achievement_group) {
    override val viewBinding by viewBinding(FragmentAchievementGroupBinding::bind)
    @Inject
    lateinit var achievementGroupAdapter: AchievementGroupAdapter

    override fun initToolbar(): ToolbarConfig {
        return ToolbarConfig.Builder()
            .addMenuButton {
                (activity as MainActivity).openMenu()
            }
            .addTitleText(getString(R.string.profile))
            .build()
    }

    private lateinit var achievementGroupViewModel: AchievementGroupViewModel

    override fun layoutId(): Int = R.layout.fragment_achievement_group

    override fun trackOpenScreenId(): String = "Achievement Group Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        // Scoping to the activity lets the view model and its LiveData outlive this fragment, and
        // lets other fragments in the same activity that ask for it get the same instance.
        achievementGroupViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            AchievementGroupViewModel::class.java
        )

        // Only a network failure switches to the offline panel; any other failure just toasts and
        // leaves the containers as they were.
        observe(this, achievementGroupViewModel.failure) {
            when (it) {
                is Failure.NetworkConnection -> renderInternetUnavailable()
                else -> requireContext().makeLongToast("An error occurred, please reload the page.")
            }
        }

        observe(this, achievementGroupViewModel.userActivity) {
            it?.let {
                renderUserActivity(it)
                // numStreakFreeze is nullable (see renderUserActivity), so the stored count can
                // become null.
                streakFreezesNum.value = (it.numStreakFreeze)
            }
        }

        observe(this, achievementGroupViewModel.dayStreakCanBeSavedWithShare) {
            if (it == true) showSaveDayStreakWithShareDialog()
        }

        observe(this, achievementGroupViewModel.achievements) {
            it?.let {
                renderAchievementList(it)
                // The flag is cleared right after the first show, so the info dialog opens
                // automatically only once, and only after a non-null list arrives.
                if (AppPreferences.isFirstTimeLoadedAchievements){
                    AchievementInfoDialog().show(childFragmentManager,null)
                    AppPreferences.isFirstTimeLoadedAchievements = false
                }

            }
        }
        // The dialog opens only for a positive value, and its subtitle shows that new freeze
        // count.
        observe(this, achievementGroupViewModel.streakFreezeIncreased){
            if(it != null && it > 0){
                AlertPictureDialog(
                    title=getString(R.string.freeze_title_increased),
                    subtitle = getString(R.string.freeze_subtitle_increased)+"\n\n"+it.toString()
                    ).show(childFragmentManager,null)
            }
        }
        observe(this, AsyncRecieverEventUtil.shareForStreakCallSuccess) {
            // Sharing did not succeed: only report the error
            if (it != true) {
                requireContext().makeToast(
                    getString(R.string.share_error_toast_string)
                )
                return@observe
            }
            achievementGroupViewModel.getUserProfile(requireContext().getString(R.string.app_name_server))
            // The refetch above is asynchronous, so this uses the count from the previous profile:
            // 2 freezes posts 3, which the streakFreezeIncreased observer shows. A null stored
            // count posts null, and no dialog opens.
            achievementGroupViewModel.streakFreezeIncreased.value = streakFreezesNum.value?.plus(1)
        }

    }

    override fun onInit(view: View) {
        super.onInit(view)
        initRecycleView()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // onResume has already reached the resumed state, so the block runs straight away.
        // Logged-out users get no fetch, and the login prompt from initView stays up.
        lifecycleScope.launchWhenResumed {
            if(AppPreferences.isUserLogged){
                achievementGroupViewModel.getUserProfile(requireContext().getString(R.string.app_name_server))

            }

        }
    }

    /******************************** private fun ********************************/
    private fun initView() {
        viewBinding.apply {
            // When logged in, only the spinner is shown here; achievementContainer is made visible
            // later in renderAchievementList.
            if (AppPreferences.isUserLogged) {
                loginContainer.visibility = View.GONE
                noInternetContainer.visibility = View.GONE
                achLoading.isVisible = true

            } else {
                loginContainer.visibility = View.VISIBLE
                noInternetContainer.visibility = View.GONE
                achievementContainer.visibility = View.GONE
            }
            loginBtn.setOnClickListener {
                requireContext().startActivity(Intent(activity, StartActivity::class.java))
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // from the start screen cannot return here.
                requireActivity().finishAffinity()
            }
            achGroupSetReminderLayout.setOnClickListener {
                findNavController().navigate(DashboardFragmentDirections.actionReminderFragment())
            }

            achievementInfoBtn.setOnClickListener {
                AchievementInfoDialog().show(childFragmentManager, null)
            }
            shareBarView.setOnClickListener {
                shareBarClickListener()
            }

        }
    }

    private fun initRecycleView() {
        val achGroupRecycleView = viewBinding.achievementList
        achGroupRecycleView.layoutManager = LinearLayoutManager(requireContext())
        // Each item click navigates through the RecyclerView's nav controller and passes the
        // clicked item as the argument.
        achievementGroupAdapter.clickOnItem = { achieveItem ->
            achGroupRecycleView.findNavController()
                .navigate(DashboardFragmentDirections.actionAchievementFragment(achieveItem))
        }

        achGroupRecycleView.adapter = achievementGroupAdapter
    }

    private fun renderUserActivity(userActivity: UserAchievementActivity) {
        viewBinding.apply {
            sessionsNumber.text =
                if (userActivity.sessions > 1) "${userActivity.sessions} Sessions" else "${userActivity.sessions} Session"
            dayStreakNumber.text = "${userActivity.dayStreak}${getString(R.string.day_streak)}"
            secondsNumber.text = userActivity.seconds.formatToInformationTimeString()
            userActivity.numStreakFreeze?.let{
                // 0 and 1 use the singular, for example "x0 Streak Freeze", while 3 gives "x3
                // Streak Freezes". A null count leaves the previous text in place.
                sessionsStreakFreeze.text =  if(it == 0 || it == 1) "x$it Streak Freeze" else "x$it Streak Freezes"
            }
            // canAddFreeze is read once on each render, not observed, so the bar updates only when
            // a new profile arrives.
            shareBarView.isVisible = achievementGroupViewModel.canAddFreeze
        }
    }

    private fun renderAchievementList(list: List<AchievementGroupItem>) {
        achievementGroupAdapter.apply {
            collection = list
            // The whole collection is replaced and every row is rebound.
            notifyDataSetChanged()
        }

        viewBinding.achLoading.isVisible = false
        viewBinding.achievementContainer.visibility = View.VISIBLE
    }

    private fun renderInternetUnavailable() {
        viewBinding.apply {
            loginContainer.visibility = View.GONE
            // Only the offline panel stays visible; the login and achievement containers are
            // hidden.
            noInternetContainer.visibility = View.VISIBLE
            achievementContainer.visibility = View.GONE
        }

    }
    override fun onBackPressed(): Boolean {
        (requireActivity() as MainActivity).showExitDialog()
        // Returning true consumes the back press, so the exit dialog replaces the default back
        // behaviour.
        return true
    }
    private fun showSaveDayStreakWithShareDialog(){
        // Unlike the other dialogs, this one is shown on parentFragmentManager under a fixed tag.
        // The cancel callback does nothing.
        AlertPictureDialog(
            title = getString(R.string.you_lost_a_streak),
            subtitle= getString(R.string.share_the_app_and_you_will_get_back_your_streak),
            okButtonText = getString(R.string.share_button_text),
            cancelButtonText = getString(R.string.cancel_button_text),
            pictureRes = R.drawable.share_image,
            {
                // The share is started with this action string; the result reaches this fragment
                // only through the shareForStreakCallSuccess observer in onCreate.
                requireContext().shareApp("ACTION_SHARE_FOR_SAVE")
            },{

            }
        ).show(parentFragmentManager,"ALERT_SHARE_DIALOG_TAG")
    }
}
