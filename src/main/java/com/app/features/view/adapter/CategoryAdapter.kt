/*
 * Shows categories as square tiles whose side is 60% of the display width and passes tile taps to
 * a callback. The size is measured once when the adapter is attached and then applied to every
 * bound item. Reassigning `collection` refreshes all tiles.
 */
package com.app.features.view.adapter

import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemCategoryBinding
import com.app.features.model.CategoryItem
import com.app.features.util.ImageLoader
import javax.inject.Inject
import kotlin.properties.Delegates

class CategoryAdapter @Inject constructor() : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * Stays 0 until `onAttachedToRecyclerView` runs, so the tile side is only valid after
     * attachment.
     */
    private var itemSize: Int = 0

    inner class ViewHolder(var view: ItemCategoryBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(categoryItem: CategoryItem) {
            ImageLoader.loadImageInto(view.itemCategoryBackground, categoryItem.imageUrl)
        }
    }

    internal var clickOnItem: (item: CategoryItem) -> Unit = { }

    internal var collection by Delegates.observable(listOf<CategoryItem>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Square items sized to 60% of the screen width
        val wm = recyclerView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        // For example, a display 1080 px wide gives tiles of 648 by 648 px.
        itemSize = (size.x * 0.6).toInt()
    }

    override fun getItemCount() = collection.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCategoryBinding.inflate(parent.context.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = collection[position]

        holder.view.apply {
            itemCategoryTitle.text = item.name

            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows.
            root.setOnClickListener {
                clickOnItem(item)
            }
        }

        // The width and height are written into the root's existing layout params on each bind, so
        // reused views keep the square size.
        holder.bind(item)

        (holder.view.itemCategoryRoot.layoutParams).height = itemSize
        (holder.view.itemCategoryRoot.layoutParams).width = itemSize
    }
}
