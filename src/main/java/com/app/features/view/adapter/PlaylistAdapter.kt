/*
 * Binds playlist sessions to rows with delete and open callbacks, both of which do nothing by
 * default. When reorder mode is on, rows can be dragged by long press. The owner must attach
 * itemTouchHelper to the RecyclerView. Each step it reports goes through move, which updates
 * collection and the order numbers and then calls onReordered after the change, so the caller can
 * save both items.
 */
package com.app.features.view.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemSessionBinding
import com.app.features.model.PlaylistSessionItem
import com.app.features.util.ImageLoader
import javax.inject.Inject

/**
 * The sessions of one playlist, in their order. In reorder mode a row is dragged to a new place;
 * each move swaps the order numbers of the two rows it passes and reports them to onReordered.
 */
class PlaylistAdapter @Inject constructor() : RecyclerView.Adapter<PlaylistAdapter.ViewHolder>() {

    /**
     * Keeps the given list itself, not a copy, so moves also reorder the caller's list.
     */
    var collection: MutableList<PlaylistSessionItem> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The getter and setter are renamed because the default getter name would clash on the JVM
     * with the isReorderMode() function below.
     */
    @get:JvmName("reorderMode")
    @set:JvmName("reorderMode")
    var isReorderMode = false
        /**
         * Rebinds every row so the delete button is shown or hidden to match the mode.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun isReorderMode() = isReorderMode

    var clickOnDelete: (PlaylistSessionItem) -> Unit = {}
    var clickOnSession: (PlaylistSessionItem) -> Unit = {}
    var onReordered: (PlaylistSessionItem, PlaylistSessionItem) -> Unit = { _, _ -> }

    /**
     * Allows dragging up and down only. The swipe flags are 0, so onSwiped is never called.
     */
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Long-press drag is allowed only in reorder mode.
        override fun isLongPressDragEnabled() = isReorderMode

        override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            // Called once per row passed, so a drag across three rows calls move three times.
            move(from.adapterPosition, to.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    inner class ViewHolder(val view: ItemSessionBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSessionBinding.inflate(parent.context.layoutInflater, parent, false))

    override fun getItemCount() = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = collection[position]
        with(holder.view) {
            itemSessionName.text = item.sessionItem.audioFileName
            // Duration is in seconds with the fraction dropped; null counts as 0.
            val duration = (item.sessionItem.duration ?: 0f).toInt()
            // For example, 125.7 becomes 125, shown as "2:05".
            itemSessionDuration.text = "${duration / 60}:${(duration % 60).toString().padStart(2, '0')}"
            // A missing image URL is passed as an empty string.
            ImageLoader.loadImageInto(itemSessionImage, item.sessionItem.sessionImageUrl ?: "")
            itemInfo.visibility = View.GONE
            sessionProgress.visibility = View.GONE
            sessionLock.visibility = View.GONE
            itemSessionActionType.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_remove))
            // Hidden in reorder mode so the delete button cannot be hit while dragging.
            itemSessionActionType.visibility = if (isReorderMode) View.GONE else View.VISIBLE
            itemSessionActionType.setOnClickListener { clickOnDelete(item) }
            itemPlay.setOnClickListener { clickOnSession(item) }
            root.setOnClickListener { clickOnSession(item) }
        }
    }

    /**
     * Moves a row one place, as a drag does: the two rows swap places and order numbers.
     */
    fun move(fromPosition: Int, toPosition: Int) {
        val from = collection[fromPosition]
        val to = collection[toPosition]
        // The also block runs after to's old value is captured. With from at 2 and to at 5, from
        // ends with 5 and to with 2.
        from.orderInPlaylist = to.orderInPlaylist.also { to.orderInPlaylist = from.orderInPlaylist }
        collection[fromPosition] = to
        collection[toPosition] = from
        // notifyItemMoved lets the drag animation go on without rebinding the rows.
        notifyItemMoved(fromPosition, toPosition)
        onReordered(from, to)
    }
}
