/*
 * RecyclerView adapter that shows a list of achievements, one row per item. Callers assign
 * collection and clickOnItem. For each row, onBindViewHolder wires the click, shows or hides the
 * connecting lines at the ends of the list, and fills in the texts and progress. It then calls the
 * holder's bind, which loads the image and switches the overlays that depend on the item's status.
 */
package com.app.features.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemAchievementBinding
import com.app.features.model.AchievementItem
import com.app.features.util.ImageLoader
import javax.inject.Inject

class AchievementAdapter @Inject constructor() : RecyclerView.Adapter<AchievementAdapter.ViewHolder>() {

    /**
     * Read by position on every bind. Nothing here calls a notify method, so a replacement list
     * appears only after the caller triggers a refresh.
     */
    internal var collection: List<AchievementItem>

    /**
     * Defaults to a no-op so rows can be bound before a handler is set. It receives the item
     * captured when the row was bound.
     */
    internal var clickOnItem: (item: AchievementItem) -> Unit = {}

    init {
        this.collection = arrayListOf()
    }

    inner class ViewHolder(var view: ItemAchievementBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(achievementItem: AchievementItem) {
            ImageLoader.loadImageInto(view.achievementImage, achievementItem.imageSmallUrl)
            // Status is matched as an exact string; any other value, null included, falls to the
            // locked branch. Every branch sets all six views because holders are recycled, and a
            // visibility left over from an earlier status would otherwise remain. For example, "In
            // progress" shows the border, progress title and bar, while "Completed" removes those
            // and shows the overlay plus the completed badge.
            when (achievementItem.status) {
                "In progress" -> {
                    view.achievementImageProgressBorder.visibility = View.VISIBLE
                    view.achievementProgressTitle.visibility = View.VISIBLE
                    view.progressBar.visibility = View.VISIBLE
                    view.achievementImageOverlay.visibility = View.INVISIBLE
                    view.achievementImageLock.visibility = View.INVISIBLE
                    view.achievementImageCompleted.visibility = View.INVISIBLE
                }
                "Completed" -> {
                    view.achievementImageProgressBorder.visibility = View.GONE
                    view.achievementProgressTitle.visibility = View.GONE
                    view.progressBar.visibility = View.GONE
                    view.achievementImageOverlay.visibility = View.VISIBLE
                    view.achievementImageLock.visibility = View.INVISIBLE
                    view.achievementImageCompleted.visibility = View.VISIBLE
                }
                else -> {
                    view.achievementImageProgressBorder.visibility = View.GONE
                    view.achievementProgressTitle.visibility = View.GONE
                    view.progressBar.visibility = View.GONE
                    view.achievementImageOverlay.visibility = View.VISIBLE
                    view.achievementImageLock.visibility = View.VISIBLE
                    view.achievementImageCompleted.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementAdapter.ViewHolder {
        val binding = ItemAchievementBinding.inflate(parent.context.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AchievementAdapter.ViewHolder, position: Int) {
        val item = collection[position]
        // Reassigned on each bind so a recycled row never reports the item it showed before.
        holder.view.achClickView.setOnClickListener { clickOnItem(item) }

        // The first row hides its top line and the last row hides its bottom line. With three
        // items, row 0 hides the top line, row 2 hides the bottom line and row 1 shows both; a
        // single item hides both. INVISIBLE keeps the line's space so rows stay aligned.
        if (position == 0) {
            holder.view.topConnectionLine.visibility = View.INVISIBLE
        } else {
            holder.view.topConnectionLine.visibility = View.VISIBLE
        }
        if (position == collection.size-1) {
            holder.view.bottomConnectionLine.visibility = View.INVISIBLE
        } else {
            holder.view.bottomConnectionLine.visibility = View.VISIBLE
        }

        holder.view.apply {
            achievementGroupTypeName.text = item.name
            achievementGroupTypeDescriptionText.text = item.description
            achievementGroupStatus.text = item.status
            // A null progress shows as an empty bar.
            progressBar.progress = item.progress ?: 0
            achievementProgressTitle.text = item.progressTitle
        }
        holder.bind(item)
    }

    override fun getItemCount(): Int = collection.size
}
