/*
 * Shows one achievement group received through navigation arguments: a list of its achievements
 * and a header whose text depends on the group id. Dependencies are injected in onCreate, and
 * onInit then attaches the injected adapter to the list before filling the header and the
 * adapter's collection from the argument. Group 1 shows a session count, while group 2 shows a day
 * streak and the time left before the streak runs out. Tapping an item opens its detail screen.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentAchievementBinding
import com.app.features.util.Constants
import com.app.features.util.ToolbarManager
import com.app.features.view.adapter.AchievementAdapter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AchievementFragment : BaseFragment<FragmentAchievementBinding>(R.layout.fragment_achievement)  {

    @Inject
    lateinit var achievementAdapter: AchievementAdapter

    override val viewBinding: FragmentAchievementBinding by viewBinding(FragmentAchievementBinding::bind)

    private val args: AchievementFragmentArgs by navArgs()

    override fun initToolbar(): ToolbarManager.ToolbarConfig =
        ToolbarManager.ToolbarConfig.Builder()
            .addBackButton {
                findNavController().popBackStack()
            }
            .addTitleText(getString(R.string.sessions_used))
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is a lateinit field set here, so it must be filled before onInit uses it, or
        // access throws.
        getAppComponent().inject(this)
    }

    override fun onInit(view: View) {
        super.onInit(view)
        // The list gets its layout manager, click handler and adapter first, and initView then
        // hands the adapter its data.
        initRecycleView()
        initView()
    }

    private fun initView() {
        viewBinding.achievementGroupTypeName.text = getString(R.string.achieved)
        val achievementsList = args.achievementGroupItem.achievementsList
        // The argument must carry a list, because a null list makes the non-null assertion throw.
        achievementAdapter.collection = achievementsList!!
        val icon = args.achievementGroupItem.typeImage
        // Without an icon the image view keeps its layout defaults; with one it also gets the
        // primary colour as background.
        if (icon != null) {
            viewBinding.fragmentImageIcon.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            viewBinding.fragmentImageIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    icon
                )
            )
        }

        if (args.achievementGroupItem.id == 1) {
            // Only the part of the progress title before the first slash is kept, so "12/50"
            // becomes "12" followed by the sessions string; a title with no slash is kept whole.
            viewBinding.achievementGroupTypeDescriptionText.text =
                args.achievementGroupItem.progressTitle?.substringBefore("/") +
                    viewBinding.achievementGroupTypeDescriptionText.context.getString(R.string.sessions)
        }

        if (args.achievementGroupItem.id == 2) {

            val lastTimeListenedString = args.achievementGroupItem.lastTimeListened

            if (lastTimeListenedString != null) {
                val lastTimeListenedLong =
                    Constants.dateTimeFormat.parse(lastTimeListenedString)?.time ?: 0L

                // A null parse result falls back to 0, so it skips the countdown just as a zero
                // time does.
                if (lastTimeListenedLong != 0L) {
                    // The streak lasts until the end of the day after the last listening day
                    val finisDate = Calendar.getInstance()
                    // The whole last-listened time is taken, its year included.
                    finisDate.timeInMillis = lastTimeListenedLong
                    finisDate.add(Calendar.DAY_OF_YEAR, 1)
                    // Calendar is lenient, so hour 24 rolls over to 00:00 of the following day.
                    // With the day added above, this puts the deadline at midnight ending the day
                    // after the last listening day.
                    finisDate.set(Calendar.HOUR_OF_DAY, 24)
                    finisDate.set(Calendar.MINUTE, 0)
                    finisDate.set(Calendar.SECOND, 0)
                    finisDate.set(Calendar.MILLISECOND, 0)

                    // Example: last listening at 21:00 on some day gives a deadline at the
                    // midnight ending the next day, so at 22:30 on that next day 90 minutes
                    // remain.
                    val remainingTime = finisDate.timeInMillis - System.currentTimeMillis()

                    // Once the deadline has passed, the second description stays as the layout
                    // left it.
                    if (remainingTime >= 0L) {
                        // The conversion truncates, so 90 minutes 59 seconds counts as 90 minutes,
                        // which is 1 hour and 30 minutes.
                        val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime)
                        val hours = totalMinutes / 60
                        val minutes = totalMinutes % 60

                        // Hours are left out below one hour: 45 minutes gives "45min until your
                        // streak ends", and 90 minutes gives "1h and 30min until your streak
                        // ends".
                        val remainingText = "${if (hours > 0L) "${hours}h and " else ""}${minutes}min until your streak ends"
                        viewBinding.achievementGroupTypeDescription2Text.text = remainingText
                        viewBinding.achievementGroupTypeDescription2Text.visibility = View.VISIBLE
                    }
                }
            }

            // The streak title is set whether or not a countdown was shown.
            viewBinding.achievementGroupTypeDescriptionText.text =
                "${args.achievementGroupItem.dayStreak} Day Streak"
        }
    }

    private fun initRecycleView() {
        viewBinding.achievementList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Each tapped achievement is passed as the navigation argument to the info screen.
            achievementAdapter.clickOnItem = {
                findNavController().navigate(
                    AchievementFragmentDirections.actionAchievementFragmentToAchievementInfoFragment(it)
                )
            }
            adapter = achievementAdapter
        }
    }

    override fun layoutId(): Int = R.layout.fragment_achievement

    /**
     * This is the name reported when the screen is tracked as opened.
     */
    override fun trackOpenScreenId(): String = "Achievement Page"

    override fun onBackPressed(): Boolean {
        return false
    }
}
