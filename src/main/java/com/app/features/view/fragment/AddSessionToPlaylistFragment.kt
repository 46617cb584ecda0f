/*
 * Lists the user's playlists so that one session, taken from the navigation arguments, can be
 * added to a playlist or removed from it. The view model's playlist and failure streams are
 * observed while the view is created, and the list is requested once the view exists. Each
 * emission replaces what the adapter shows. A row tap removes the session if that playlist already
 * holds it; otherwise a confirmation dialog appends the session and leaves the screen, and every
 * change is followed by a fresh getPlaylists call.
 */
package com.app.features.view.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.DialogCreatePlaylistBinding
import com.app.databinding.FragmentAddSessionToPlaylistBinding
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.PlaylistSessionItemList
import com.app.features.model.SessionItem
import com.app.features.util.NavigationUtils
import com.app.features.util.ToolbarManager
import com.app.features.view.adapter.PlaylistListAdapter
import com.app.features.viewModel.YourPlaylistsViewModel

class AddSessionToPlaylistFragment : BaseFragment<FragmentAddSessionToPlaylistBinding>(R.layout.fragment_add_session_to_playlist) {
    override val viewBinding by viewBinding(FragmentAddSessionToPlaylistBinding::bind)

    private lateinit var yourPlaylistsViewModel: YourPlaylistsViewModel

    private lateinit var adapter: PlaylistListAdapter

    private val args: AddSessionToPlaylistFragmentArgs by navArgs()

    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addBackButton {
                findNavController().popBackStack()
            }
            .addTitleText("Add to Playlist")
            .build()
    }

    /**
     * Last list the view model emitted; null until the first emission. It is kept so that a newly
     * built adapter can be filled at once in initRecyclerView.
     */
    private var playlists: List<PlaylistSessionItemList>? = null

    /**
     * Set from the navigation arguments in onCreateView, before any row click or dialog can read
     * it.
     */
    private lateinit var session: SessionItem

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected members are in place before any later
        // lifecycle callback runs.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model and its observers are set up here rather than in onCreateView's caller,
        // because observe is bound to this view's lifecycle and must exist before getPlaylists is
        // called in onViewCreated.
        yourPlaylistsViewModel = ViewModelProvider(this, viewModelFactory).get(YourPlaylistsViewModel::class.java)
        // Stores each emission and passes it to the adapter when it is not null; adapter is only
        // assigned in onViewCreated, so this expects emissions to arrive after that point.
        observe(viewLifecycleOwner, yourPlaylistsViewModel._playlists) {
            playlists = it
            playlists?.let { unwrappedPlaylists ->
                adapter.updateCollection(unwrappedPlaylists)
            }
        }
        // A failure only shows a short toast; the list keeps whatever it last showed.
        observe(viewLifecycleOwner, yourPlaylistsViewModel.failure) {
            Toast.makeText(requireContext(), "An error occured while loading your playlists.", Toast.LENGTH_SHORT).show()

        }
        session = args.session
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NavigationUtils.setPlayerShouldReload(true)
        initRecyclerView()
        viewBinding.btnNewPlaylist.setOnClickListener {
            showCreateEmptyPlaylistDialog()
        }

        // Requested only after the adapter, click listener and observers are set up, so the result
        // has somewhere to go.
        yourPlaylistsViewModel.getPlaylists()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initRecyclerView() {
        adapter = PlaylistListAdapter(
                playlists,
                {
                    // remove the session if the playlist already has it, otherwise ask to add it
                    val index = it.sessionItems.filter {
                        it.sessionItem == session
                    }
                    // Sessions are matched by equality on the whole SessionItem; for example, a
                    // playlist that holds this session among three entries gives one match and
                    // takes the removal branch.
                    if (index.isNotEmpty()) {
                        val toRemove = it.sessionItems.firstOrNull { it.sessionItem == session }
                        if (toRemove != null) {
                            yourPlaylistsViewModel.removeFromPlaylist(toRemove)
                            // Reloads right after removing, so the tapped row shows the playlist
                            // without the session.
                            yourPlaylistsViewModel.getPlaylists()
                        }
                    } else {
                        showAddSessionConfirmationDialog(it)
                    }
                },
                false,
                session
        )
        viewBinding.rvPlaylistList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AddSessionToPlaylistFragment.adapter
        }
        // If a list already arrived, for example when the view is rebuilt while the fragment stays
        // alive, the new adapter is filled now instead of waiting for the next emission.
        playlists?.let {
            adapter.updateCollection(it)
        }
    }

    //region Dialogs
    /**
     * Input dialog, showing up when user chooses to
     * create a new empty Playlist.
     * */
    private fun showCreateEmptyPlaylistDialog() {
        val dialogViewBind = DialogCreatePlaylistBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(requireContext())
                .setView(dialogViewBind.root)
                .setPositiveButton("Save", { dialogInterface: DialogInterface?, i: Int ->
                    yourPlaylistsViewModel.addEmptyPlaylist(dialogViewBind.etName.text.toString())
                    // The typed name is sent as entered, then the list is reloaded so the new
                    // playlist appears.
                    yourPlaylistsViewModel.getPlaylists()
                    dialogInterface?.cancel()
                })
                .setNegativeButton("Cancel", { dialogInterface: DialogInterface?, i: Int ->
                    dialogInterface?.cancel()
                })
                .create()

        alertDialog.window?.setLayout(100, 162)
        alertDialog.show()
        // Button colours are set after show, because the dialog's buttons are only built once it
        // is shown; the safe calls skip a missing button.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(resources.getColor(R.color.colorAccentDIalog))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
    }

    /**
     * Asks for confirmation and adds the
     * current session into the chosen Playlist.
     *
     * @param item Playlist to add the session to.
     * */
    private fun showAddSessionConfirmationDialog(item: PlaylistSessionItemList) {
        val dialogViewBind = DialogCreatePlaylistBinding.inflate(layoutInflater)
        // Reuses the create-playlist layout as a plain confirmation: hiding the name field leaves
        // only the title and the message set below.
        dialogViewBind.etName.visibility = View.GONE
        dialogViewBind.textView24.text = getString(R.string.AddToPlaylistTitleString)
        dialogViewBind.textView25.text = "Are you sure you want to add to ${item.playlistItem.name}"
        val alertDialog = AlertDialog.Builder(requireContext())
                .setView(dialogViewBind.root)
                .setPositiveButton("Add", { dialogInterface: DialogInterface?, i: Int ->
                    // append the session at the end of the specified Playlist
                    yourPlaylistsViewModel.addToPlaylist(PlaylistSessionItem(session, item.sessionItems.size, item.playlistItem.id))
                    yourPlaylistsViewModel.getPlaylists()
                    dialogInterface?.cancel()
                    // Leaves the screen right after the add, so the reload's result is not shown
                    // here.
                    findNavController().popBackStack()
                })
                .setNegativeButton("Cancel", { dialogInterface: DialogInterface?, i: Int ->
                    dialogInterface?.cancel()
                })
                .create()

        alertDialog.window?.setLayout(100, 162)
        alertDialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(resources.getColor(R.color.colorAccentDIalog))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
    }
    //endregion

    override fun layoutId(): Int = R.layout.fragment_add_session_to_playlist
}
