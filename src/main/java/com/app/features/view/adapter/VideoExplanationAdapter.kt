/*
 * Lists YoutubeItem videoName values in a RecyclerView and passes a tapped row's item to
 * clickOnPlay. Assigning collection sorts that list in place by ascending videoOrder, then
 * refreshes all rows, so the row order follows videoOrder rather than the order given.
 */
package com.app.features.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemVideoExplanationBinding
import com.app.features.model.YoutubeItem
import javax.inject.Inject
import kotlin.properties.Delegates

class VideoExplanationAdapter @Inject constructor() :

    RecyclerView.Adapter<VideoExplanationAdapter.ViewHolder>() {

    inner class ViewHolder(var view: ItemVideoExplanationBinding) :
        RecyclerView.ViewHolder(view.root)

    internal var collection: MutableList<YoutubeItem> by Delegates.observable(mutableListOf()) { _, _, _ ->

        if (collection.size > 1) {
            // This sorts the assigned list object itself, so the caller's list is reordered too,
            // and lists with zero or one item skip sorting; for example, orders 3, 1, 2 become 1,
            // 2, 3.
            collection.sortWith { a, b -> compareValues(a.videoOrder, b.videoOrder) }
        }

        notifyDataSetChanged()
    }

    internal var clickOnPlay: (YoutubeItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemVideoExplanationBinding.inflate(
                parent.context.layoutInflater,
                parent,
                false
            )
        )

    override fun getItemCount() = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        with(collection[position]) {

            holder.view.textView13.text = this.videoName

            holder.view.root.setOnClickListener {

                // Here this is the YoutubeItem at the position given when the row was bound.
                clickOnPlay(this)
            }
        }
    }
}
