/*
 * Shows played sessions in a RecyclerView, newest first, and passes taps to the caller's play and
 * share callbacks. Assigning `collection` sorts the list and refreshes every row.
 * `onBindViewHolder` sets the name, then `bind` loads the image, fills the info line and attaches
 * the click listeners.
 */
package com.app.features.view.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemActivityBinding
import com.app.features.model.ActivitySessionItem
import com.app.features.util.Constants
import com.app.features.util.ImageLoader
import javax.inject.Inject
import kotlin.properties.Delegates

class ActivityAdapter @Inject constructor() : RecyclerView.Adapter<ActivityAdapter.ViewHolder>() {

    inner class ViewHolder(var view: ItemActivityBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: ActivitySessionItem) {
            ImageLoader.loadImageInto(
                view.itemActivityImage,
                item.sessionItem.sessionImageUrl ?: ""
            )

            // With a percentage the text is the formatted time, then "  |  40% Listened" when the
            // value is 40; a value of 0 still shows "0% Listened". When it is null, only the
            // formatted time is shown.
            view.itemActivityInfo.text =
                if (item.percentListened != null) "${Constants.activityTimeFormat.format(item.timePlayed)}  |  ${item.percentListened}% Listened" else Constants.activityTimeFormat.format(
                    item.timePlayed
                )

            // The info line, the image and the name all start play; only the share view calls
            // `clickOnShare`.
            view.itemActivityInfo.setOnClickListener {
                clickOnPlay(item)
            }

            view.itemActivityImage.setOnClickListener {
                clickOnPlay(item)
            }

            view.itemActivityName.setOnClickListener {
                clickOnPlay(item)
            }

            view.itemActivityShare.setOnClickListener {
                clickOnShare(item)
            }
        }
    }

    /**
     * Both callbacks default to doing nothing, so taps before the host assigns them have no
     * effect.
     */
    internal var clickOnPlay: (item: ActivitySessionItem) -> Unit = { }
    internal var clickOnShare: (item: ActivitySessionItem) -> Unit = { }
    /**
     * The observer runs only when the property is reassigned, not when items are added to the
     * current list. The sort works on the assigned list itself, so the caller's list object is
     * reordered too.
     */
    internal var collection: MutableList<ActivitySessionItem> by Delegates.observable(mutableListOf<ActivitySessionItem>()) { _, _, _ ->
        // Most recently played first
        if (collection.size > 1) {
            collection.sortByDescending {
                it.timePlayed
            }
        }

        notifyDataSetChanged()
    }

    override fun getItemCount() = collection.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemActivityBinding.inflate(parent.context.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = collection[position]

        holder.view.apply {
            itemActivityName.text = item.sessionItem.audioFileName
        }
        holder.bind(item)
    }
}
