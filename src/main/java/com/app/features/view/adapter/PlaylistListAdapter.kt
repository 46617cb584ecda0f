/*
 * Shows playlists with their name and session count, sending row taps to onclickListener and
 * play-icon taps to playButtonListener with that playlist's session items. When sessionForAdding
 * is set, rows whose playlist already holds that session are drawn at half opacity. playlistList
 * may be null, which shows zero rows until updateCollection supplies data.
 */
package com.app.features.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.app.databinding.ItemPlaylistPickerBinding
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.PlaylistSessionItemList
import com.app.features.model.SessionItem

import javax.inject.Inject

/**
 * showArrow controls only the play icon's visibility; a null sessionForAdding turns the dimming
 * off.
 */
class PlaylistListAdapter @Inject constructor(var playlistList: List<PlaylistSessionItemList>?,
                                              var onclickListener: (PlaylistSessionItemList) -> Unit,
                                              var showArrow: Boolean = true,
                                              var sessionForAdding: SessionItem? = null,
                                              var playButtonListener: (List<PlaylistSessionItem>) -> Unit = {}):RecyclerView.Adapter<PlaylistListAdapter.PlaylistListViewHolder>() {

    inner class PlaylistListViewHolder(var view: ItemPlaylistPickerBinding) :RecyclerView.ViewHolder(view.root) {
        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        fun bind(playlist: PlaylistSessionItemList) {
            with(view) {
                playlistTitle.text = playlist.playlistItem.name
                // A playlist holding 3 items shows "3 sessions".
                sessionCount.text = "${playlist.sessionItems.size} sessions"
                ivPlay.visibility = if (showArrow) View.VISIBLE else View.GONE
                ivPlay.setOnClickListener {
                    playButtonListener(playlist.sessionItems)
                }
                this.root.setOnClickListener {
                    onclickListener(playlist)
                }
                if(sessionForAdding != null){ //dim playlists that already contain the session being added
                    // Compares whole SessionItem values by equality, not by id.
                    val session = playlist.sessionItems.filter { it.sessionItem == sessionForAdding }
                    if(session.isNotEmpty())
                        // Both branches set alpha, so a recycled row dimmed for one playlist is
                        // reset for the next; when sessionForAdding is null, alpha is not touched.
                        view.root.alpha = 0.5f
                    else view.root.alpha = 1f
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistListViewHolder {
        return PlaylistListViewHolder(ItemPlaylistPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PlaylistListViewHolder, position: Int) {
        // Nothing is bound while the list is null, which matches the item count of 0.
        playlistList?.let { holder.bind(it[position]) }
    }

    override fun getItemCount(): Int = playlistList?.size ?: 0

    fun updateCollection(newCollection: List<PlaylistSessionItemList>){
        // An existing list is cleared and refilled in place, so the list object the caller passed
        // in changes too; with no list, the new one is stored by reference. Either path redraws
        // every row.
        playlistList?.let {
            (it as MutableList<PlaylistSessionItemList>).clear()
            it.addAll(newCollection)
            notifyDataSetChanged()
        } ?: run {
            playlistList = newCollection
            notifyDataSetChanged()
        }
    }

}
