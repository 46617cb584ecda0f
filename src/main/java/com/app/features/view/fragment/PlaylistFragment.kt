/*
 * Shows one playlist's sessions and lets the user play them, set a repeat count, reorder, delete
 * or rename the playlist. onCreate gets an activity-scoped PlaylistViewModel, observes its name,
 * repeat counter and session list, and seeds playlistInfo from the navigation arguments.
 * onViewCreated then shows the progress bar and asks the view model to load the playlist by that
 * id, and the list observer fills the adapter and swaps in either the list or the empty layout.
 * Every exit path posts null to the shared playlist before popping the back stack. Playback
 * navigates to the player with all sessions, the repeat count and a start index.
 */
package com.app.features.view.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.DialogCreatePlaylistBinding
import com.app.databinding.FragmentPlaylistBinding
import com.app.features.model.PlaylistSessionItem
import com.app.features.util.AnalyticsManager
import com.app.features.util.ToolbarManager
import com.app.features.view.adapter.PlaylistAdapter
import com.app.features.viewModel.PlaylistViewModel
import javax.inject.Inject

class PlaylistFragment : BaseFragment<FragmentPlaylistBinding>(R.layout.fragment_playlist) {

    override val viewBinding: FragmentPlaylistBinding by viewBinding(PlaylistFragmentViewBindingFactory)
    val args by navArgs<PlaylistFragmentArgs>()
    @Inject lateinit var playlistAdapter: PlaylistAdapter

    lateinit var playlistViewModel: PlaylistViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Scoped to the activity rather than this fragment, so the view model and its LiveData
        // outlive the fragment; that is why each exit clears playlist explicitly.
        playlistViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlaylistViewModel::class.java)
        observe(playlistViewModel.playlistInfo) { playlist -> viewBinding.tvPlaylistName.text = playlist?.name }
        // A counter value of 3 is shown as "3x".
        observe(playlistViewModel.repeatCounter) { value -> viewBinding.playlistRepeatCounter.text = "${value}x" }
        observe(playlistViewModel.playlist) { sessions ->
            if (sessions != null && !playlistAdapter.isReorderMode) {
                playlistAdapter.collection = sessions.toMutableList()
                viewBinding.playlistProgressBar.visibility = View.GONE
                viewBinding.playlistNoSessionsLayout.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
                viewBinding.playlistRecycleView.visibility = if (sessions.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
        // Must run in onCreate so playlistInfo is set before onViewCreated reads its id to load
        // the sessions.
        playlistViewModel.playlistInfo.value = args.playlist.playlistItem
    }

    override fun onInit(view: View) {
        super.onInit(view)
        initRecycleView()
        initPlayerClicks()
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig =
        ToolbarManager.ToolbarConfig.Builder()
                .addBackButton {
                    // Clears the shared list so the next playlist opened does not briefly show
                    // these sessions.
                    playlistViewModel.playlist.postValue(null)
                    findNavController().popBackStack()
                }
                .addTitleText(getString(R.string.playlist))
                .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.btnBottomSheet.setOnClickListener { showBottomSheet() }
        // Starts in a loading state; the playlist observer hides the progress bar once sessions
        // arrive.
        viewBinding.playlistNoSessionsLayout.visibility = View.GONE
        viewBinding.playlistRecycleView.visibility = View.GONE
        viewBinding.playlistProgressBar.visibility = View.VISIBLE
        // Falls back to id 0 when no playlist info is set.
        playlistViewModel.getPlaylistById (playlistViewModel.playlistInfo.value?.id ?: 0)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun layoutId(): Int = R.layout.fragment_playlist
    override fun onResume() = super.onResume()

    override fun trackOpenScreenId(): String = "Playlist Page"

    private fun initPlayerClicks() {
        viewBinding.playlistPlay.setOnClickListener {
            // Playing an empty playlist only shows a toast; otherwise the session count is sent as
            // the analytics value.
            if (playlistAdapter.collection.isEmpty()) {
                requireContext().makeToast(getString(R.string.PLAYLIST_EMPTY))
            } else {
                AnalyticsManager.trackEvent("Playlist_Played",
                        playlistAdapter.collection.size.toString())
                playPlaylist()
            }
        }
        viewBinding.playlistRepeatClick.setOnClickListener { playlistViewModel.incRepeatCounter() }
        viewBinding.playlistAdd.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionPlaylistAddFragment())
        }
        // Toggles reorder mode; the button is at full opacity while the mode is on and at 0.5 when
        // it is off.
        viewBinding.playlistReorder.setOnClickListener {
            playlistAdapter.isReorderMode = !playlistAdapter.isReorderMode
            viewBinding.playlistReorderDisableView.visibility =
                    if (playlistAdapter.isReorderMode) View.VISIBLE else View.GONE
            viewBinding.playlistReorder.alpha = if (!playlistAdapter.isReorderMode) 0.5f else 1f
        }
        // Swallows touches while reorder mode is active
        viewBinding.playlistReorderDisableView.setOnTouchListener { _, _ -> true }
    }

    private fun initRecycleView() {
        viewBinding.playlistRecycleView.layoutManager = LinearLayoutManager(requireContext())
        playlistAdapter.clickOnDelete = { playlistViewModel.deleteSessionFromPlaylist(it) }
        playlistAdapter.clickOnSession = PlaylistFragmentInitRecycleViewClosure1x1x2(playlistAdapter, this)
        playlistAdapter.itemTouchHelper.attachToRecyclerView(viewBinding.playlistRecycleView)
        // Both affected items are written back, so the stored order matches the adapter after a
        // move.
        playlistAdapter.onReordered = { from, to ->
            playlistViewModel.updateSessionInDB(from)
            playlistViewModel.updateSessionInDB(to)
        }

        viewBinding.playlistRecycleView.adapter = playlistAdapter
    }

    private fun showBottomSheet() {
        // The bottom sheet only receives callbacks, so delete and rename dialogs stay owned by
        // this fragment.
        val dialog = PlaylistOptionsBottomSheetFragment({showDeleteDialog()}, {showRenameDialog()})
        dialog.showNow(parentFragmentManager, "PlaylistBottomSheet")
        // showNow runs the transaction right away, so the dialog window and view exist here and
        // can be made transparent without dimming.
        dialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.view?.setBackgroundColor(Color.TRANSPARENT)
        dialog.dialog?.window?.setDimAmount(0.0f)
    }

    private fun showRenameDialog() {
        val binding = DialogCreatePlaylistBinding.inflate(layoutInflater)
        // Declared before it is assigned so the button lambdas can close this dialog once create()
        // has returned it.
        var dialog: AlertDialog? = null
        dialog = AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .setPositiveButton(getString(R.string.save)) { _, _ ->
                    val name = binding.etName.text.toString()
                    // Rejects empty names and names made only of spaces, such as "   "; other
                    // whitespace such as tabs passes this check.
                    if (name == "" || name.matches(Regex(" *")))
                        requireContext().makeToast(getString(R.string.ENTER_VALID_NAME_TOAST))
                    else {
                        playlistViewModel.renamePlaylist(name)
                        // The dialog is closed only on a valid name, so an invalid entry leaves it
                        // open after the toast.
                        dialog?.cancel()
                    }
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    dialog?.cancel()
                }
                .create()
        dialog.window?.setLayout(100, 162)
        dialog.show()
        // AlertDialog buttons exist only after show(), so the colours are applied after it, and
        // the calls are null-safe.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(resources.getColor(R.color.colorAccentDIalog))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
    }

    private fun showDeleteDialog() {
        val binding = DialogCreatePlaylistBinding.inflate(layoutInflater)
        binding.etName.visibility = View.GONE
        // Reuses the create-playlist layout as a confirmation by hiding its name field and
        // replacing both texts.
        binding.textView24.text = getString(R.string.DeletePlayListTitleString)
        binding.textView25.text = getString(R.string.DeleteDialogTextString)
        val dialog = AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .setPositiveButton(getString(R.string.DeleteButtonString)) { dialogInterface, _ ->
                    playlistViewModel.deletePlaylist()
                    dialogInterface?.cancel()
                    // After deleting, clears the shared list and leaves, just as the back paths
                    // do.
                    playlistViewModel.playlist.postValue(null)
                    findNavController().popBackStack()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                    dialogInterface?.cancel()
                }
                .create()
        dialog.window?.setLayout(100, 162)
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.RED)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
    }

    /**
     * Handles back itself by clearing the shared list before popping, and returns true.
     */
    override fun onBackPressed(): Boolean {
        playlistViewModel.playlist.postValue(null)
        findNavController().popBackStack()
        return true
    }

    internal fun playSession(sessionPlaylistItem: PlaylistSessionItem) {
        // indexOf returns -1 when the item is not in the adapter; playPlaylist then starts from 0.
        playPlaylist(playlistAdapter.collection.indexOf(sessionPlaylistItem))
    }

    /**
     * Passes every session in adapter order, with the repeat count defaulting to 1 when unset and
     * a negative position clamped, so position -1 starts at index 0.
     */
    private fun playPlaylist(position: Int = 0) {
        findNavController().navigate(
            DashboardFragmentDirections.actionPlayerFragment(
                playlistAdapter.collection.map { it.sessionItem }
                    .toTypedArray()
            ).setRepeatNumber(playlistViewModel.repeatCounter.value ?: 1)
                .setStartFrom(if (position < 0) 0 else position)
        )
    }
}
