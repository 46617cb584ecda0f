/*
 * Shows each DrawerItem title as a row in a RecyclerView, inflating one ItemSideMenuBinding per
 * row. Assigning collection redraws every row, and tapping a row passes that row's DrawerItem to
 * clickOnItem, which does nothing until it is replaced.
 */
package com.app.features.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemSideMenuBinding
import com.app.features.model.DrawerItem
import javax.inject.Inject
import kotlin.properties.Delegates

class SideMenuAdapter @Inject constructor() : RecyclerView.Adapter<SideMenuAdapter.ViewHolder>() {

    class ViewHolder(var view: ItemSideMenuBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Every assignment triggers a full notifyDataSetChanged, even if the same list is assigned
     * again, but changing a list's contents without reassigning the property triggers nothing.
     */
    internal var collection: List<DrawerItem> by Delegates.observable(listOf()) { _, _, _ ->

        notifyDataSetChanged()
    }

    internal var clickOnItem: (DrawerItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemSideMenuBinding.inflate(
            parent.context.layoutInflater,
            parent,
            false
        )
    )

    override fun getItemCount() = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = collection[position]

        with(holder.view) {

            textView.text = item.title

            // The listener captures item when the row is bound but reads clickOnItem only at tap
            // time, so a handler assigned later still applies.
            root.setOnClickListener {

                clickOnItem(item)
            }
        }
    }
}
