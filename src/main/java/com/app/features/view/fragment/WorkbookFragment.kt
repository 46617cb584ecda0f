/*
 * Shows a workbook intro screen with a toolbar, an expandable info list and a start button that
 * navigates to the exercise destination. The adapter is injected in onCreate and later bound to
 * the list in onInit. Back presses open the activity's exit dialog instead of leaving.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentWorkbookBinding
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.view.adapter.WorkbookInfoAdapter
import javax.inject.Inject

class WorkbookFragment : BaseFragment<FragmentWorkbookBinding>(R.layout.fragment_workbook) {

    @Inject
    lateinit var workbookInfoAdapter: WorkbookInfoAdapter

    override val viewBinding by viewBinding(FragmentWorkbookBinding::bind)

    /**
     * The menu action casts the host to MainActivity when tapped, so this fragment must be hosted
     * by MainActivity.
     */
    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addMenuButton {
                (activity as MainActivity).openMenu()
            }
            .addTitleText(getString(R.string.workbook))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onInit reads the lateinit workbookInfoAdapter, otherwise
        // that access throws.
        getAppComponent().inject(this)
    }

    override fun onInit(view: View) {
        super.onInit(view)
        initClicks()
        initWorkbookInfo()
    }

    private fun initClicks() {
        viewBinding.workbookInfoStartButton.setOnClickListener {
            findNavController().navigate(R.id.action_workbookExerciseFragment)
        }
    }

    private fun initWorkbookInfo() {
        viewBinding.workbookInfoList.apply {
            // Passing null removes the default group arrow.
            setGroupIndicator(null)
            setAdapter(workbookInfoAdapter)

            // Expand and collapse groups with animation and consume the click.
            setOnGroupClickListener { parent: ExpandableListView, v: View?, groupPosition: Int, id: Long ->
                if (isGroupExpanded(groupPosition)) {
                    collapseGroupWithAnimation(groupPosition)
                } else {
                    expandGroupWithAnimation(groupPosition)
                }
                // Returning true stops the list's own expand and collapse from running on top of
                // the animated one.
                true
            }
        }
    }

    override fun onBackPressed(): Boolean {
        (requireActivity() as MainActivity).showExitDialog()
        return true
    }

    override fun layoutId(): Int = R.layout.fragment_workbook

    /**
     * The tracking call receives this fixed string as the screen id.
     */
    override fun trackOpenScreenId(): String = "Workbook"
}
