/*
 * Shows a searchable, sorted list of sessions and lets the user play, download or inspect each
 * one. The list comes from an activity-scoped SessionsViewModel, is sorted, and is handed to the
 * adapter, which filters it as the user types. Adapter callbacks either navigate to the player,
 * start a download through SessionManager, or open an info dialog. The fragment registers as a
 * SessionManager download listener in onViewCreated and unregisters in onDestroy. Download results
 * are matched against the adapter's unfiltered list, so they apply even while a search is active.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.R
import com.app.core.extension.hideKeyboard
import com.app.core.extension.observe
import com.app.core.extension.openKeyboard
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentSearchBinding
import com.app.features.model.DownloadedSessionItem
import com.app.features.model.SessionItem
import com.app.features.util.SessionManager
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.view.adapter.SessionAdapter
import com.app.features.viewModel.SessionsViewModel
import javax.inject.Inject

class SearchFragment
    :
    BaseFragment<FragmentSearchBinding>(R.layout.fragment_search),
    SessionManager.DownloadListener {

    override val viewBinding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    @Inject
    lateinit var sessionsAdapter: SessionAdapter

    lateinit var sessionsViewModel: SessionsViewModel

    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addMenuButton {
                (activity as MainActivity).openMenu()
            }
            .addTitleText(getString(R.string.search))
            .build()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run first, because the adapter and viewModelFactory used below are filled
        // in by it.
        getAppComponent().inject(this)

        // Scoping the provider to the activity gives every fragment of that activity the same
        // SessionsViewModel instance.
        sessionsViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SessionsViewModel::class.java)

        observe(this, sessionsViewModel.sessionsList) {
            // Sort by file name, ignoring a single leading space
            renderListOfSessions(it.orEmpty().sortedBy { item ->
                val name = item.audioFileName
                // Null names stay null, and sortedBy orders null keys before any text. For
                // example, " Rain", "Ocean" and null sort as null, "Ocean", " Rain".
                if (name != null) {
                    if (name.startsWith(" ")) {
                        name.removePrefix(" ")
                    } else {
                        name
                    }
                } else {
                    name
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycleView()
        initSearchView()
        // Redraws the adapter with whatever collection it already holds once it is attached to the
        // new RecyclerView.
        sessionsAdapter.notifyDataSetChanged()
        // This registration is paired with unregisterListener in onDestroy.
        SessionManager.registerListener(this)
    }

    private fun initSearchView() {
        viewBinding.searchEditText.requestFocus()
        viewBinding.searchEditText.openKeyboard()

        viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filters after every edit, including when the text is cleared.
            override fun afterTextChanged(s: Editable?) {
                sessionsAdapter.searchSessions(s.toString())
                // The check reads collection, which holds the filtered matches, not
                // fullCollection.
                if (sessionsAdapter.collection.isNotEmpty()) {
                    // Scrolling to the top keeps the first match visible after the results change.
                    viewBinding.searchRecycleView.scrollToPosition(0)
                    viewBinding.noSessionsLayout.visibility = View.GONE
                } else {
                    viewBinding.noSessionsLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initRecycleView() {
        viewBinding.searchRecycleView.layoutManager = LinearLayoutManager(requireContext())
        sessionsAdapter.clickOnPlay = {
            playSession(it)
            hideKeyboard(requireContext(), requireView())
        }
        sessionsAdapter.clickOnDownload = { sessionItem ->
            SessionManager.downloadSession(sessionItem)
        }
        sessionsAdapter.clickOnInfo = {
            val sessionsInfoDialog = InfoBottomDialogFragment()
            Bundle().apply {
                // The session is passed to the dialog under the key "sessionItem".
                putParcelable("sessionItem", it)
                sessionsInfoDialog.arguments = this
            }
            sessionsInfoDialog.show(childFragmentManager, "SessionsFragment")
        }
        viewBinding.searchRecycleView.adapter = sessionsAdapter
        (viewBinding.searchRecycleView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
    }

    override fun layoutId() = R.layout.fragment_search

    private fun renderListOfSessions(list: List<SessionItem>) {
        // fullCollection stays unfiltered and is used both for searching and for matching download
        // results.
        sessionsAdapter.fullCollection = list
        sessionsAdapter.collection = list.toMutableList()
        // Runs the list through the adapter's search with an empty query, the same call used for
        // typed text.
        sessionsAdapter.searchSessions("")
    }

    private fun playSession(sessionItem: SessionItem) {
        // The player destination receives the single chosen session as a one-element array.
        val action =
            SearchFragmentDirections.actionPlayerFragment(
                arrayOf(sessionItem)
            )
        findNavController().navigate(action)
    }

    override fun trackOpenScreenId() = "Search"

    override fun trackOpenScreenContext() = context

    override fun onDownloadComplete(sessionId: Int) {
        // Sessions are looked up in the full list, so ones hidden by the current filter are found too.
        val sessionItem = sessionsAdapter.fullCollection.firstOrNull { it.id == sessionId }
        // If no session has the reported id, the event is ignored.
        if (sessionItem != null) {
            // Records the session as downloaded before refreshing its row in the adapter.
            sessionsViewModel.insertSessionInDownloads(DownloadedSessionItem(sessionItem))
            sessionsAdapter.updateSession(sessionItem)
        }
    }

    override fun onDownloadFailed(sessionId: Int) {
        val sessionItem = sessionsAdapter.fullCollection.firstOrNull { it.id == sessionId }
        if (sessionItem != null) {
            // The Toast uses the nullable context, which is only valid while the fragment is
            // attached.
            Toast.makeText(
                context,
                "Failed to download ${sessionItem.audioFileName}",
                Toast.LENGTH_SHORT
            ).show()
            // Refreshes the row after a failure as well, the same as after a completed download.
            sessionsAdapter.updateSession(sessionItem)
        }
    }

    override fun onDestroy() {
        // Stops the adapter's timer and removes this listener before the base class finishes
        // destroying the fragment.
        sessionsAdapter.clearTimer()
        SessionManager.unregisterListener(this)
        super.onDestroy()
    }
}
