/*
 * Lists sessions as selectable rows and keeps the user's picks in selectedSessions as
 * PlaylistSessionItem entries for the playlistId given at construction. updateCollection replaces
 * the backing list and dispatches a diff. Each bind reads selectedSessions to show the check mark
 * and rotate the icon. A tap toggles the pick and rebinds only that row.
 */
package com.app.features.view.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.core.extension.layoutInflater
import com.app.databinding.ItemPlaylistAddBinding
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.SessionItem
import com.app.features.util.ImageLoader

import javax.inject.Inject

class PlaylistAddAdapter @Inject constructor(private var playlistId: Int) :RecyclerView.Adapter<PlaylistAddAdapter.ViewHolder>() {
    internal var collection = mutableListOf<SessionItem>()
    /**
     * Picks in tap order; each entry carries its order number and this adapter's playlistId.
     */
    val selectedSessions = mutableListOf<PlaylistSessionItem>()
    /**
     * Starts at -1 so the first pick gets 0. Removing a pick leaves it unchanged: after picks 0
     * and 1, removing 0 and picking again gives 2.
     */
    var lastNumberInOrder: Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun updateCollection(newList: List<SessionItem>) {
        // The diff is computed against the old contents before they are cleared, since collection
        // is changed in place.
        val diffUtil = DiffUtil.calculateDiff(SessionAdapter.SessionsDiff(collection, newList))
        collection.clear()
        collection.addAll(newList)
        diffUtil.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(var view: ItemPlaylistAddBinding) :RecyclerView.ViewHolder(view.root) {
        fun bind(sessionItem: SessionItem) {
            ImageLoader.loadImageInto(view.itemPlaylistAddImage, sessionItem.sessionImageUrl ?: "")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPlaylistAddBinding.inflate(parent.context.layoutInflater, parent, false))
    }

    override fun getItemCount(): Int = collection.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val sessionItem = collection[pos]
        with(holder.view) {
            itemCheck.visibility =
                if (selectedSessions.map { it.sessionItem }.contains(sessionItem))
                    View.VISIBLE else View.GONE
            textView14.text = sessionItem.audioFileName
            imageView16.rotation = if (selectedSessions.map { it.sessionItem }
                    .contains(sessionItem)) 45f else 0f
            this.root.setOnClickListener {
                // A pick matched by id is removed; otherwise a new one is appended with the next
                // order number.
                val session = selectedSessions.firstOrNull { it.sessionItem.id == sessionItem.id }
                if (session != null) {
                    selectedSessions.remove(session)
                } else {
                    //manually add ordering number
                    selectedSessions.add(
                        PlaylistSessionItem(
                            sessionItem = sessionItem,
                            orderInPlaylist = ++lastNumberInOrder,
                            playlistId = playlistId
                        )
                    )
                }
                // Reads the holder's position at tap time, because pos captured at bind can be
                // stale after diff updates; NO_POSITION means the row is no longer laid out.
                val currentPos = holder.adapterPosition
                if (currentPos != RecyclerView.NO_POSITION) notifyItemChanged(currentPos)

            }
        }
        // bind only loads the image, passing an empty string when the URL is null.
        holder.bind(sessionItem)
    }

}
