/*
 * RecyclerView adapter for achievement groups, filled through collection and clickOnItem like the
 * single-achievement list. Each bind sets the click handler, the type icon, the texts and the
 * progress. It also derives the title from a "count/max" progress string, then loads the group
 * image in the holder's bind.
 */
package com.app.features.view.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemAchievementGroupBinding
import com.app.features.model.AchievementGroupItem
import com.app.features.util.ImageLoader
import javax.inject.Inject

class AchievementGroupAdapter @Inject constructor() : RecyclerView.Adapter<AchievementGroupAdapter.ViewHolder>() {

    internal var collection: List<AchievementGroupItem>

    internal var clickOnItem: (item: AchievementGroupItem) -> Unit = {}

    init {
        this.collection = arrayListOf()
    }

    inner class ViewHolder(var view: ItemAchievementGroupBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(achievementGroupItem: AchievementGroupItem) {
            ImageLoader.loadImageInto(view.achievementGroupImage, achievementGroupItem.imageUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementGroupAdapter.ViewHolder {
        val binding = ItemAchievementGroupBinding.inflate(parent.context.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AchievementGroupAdapter.ViewHolder, position: Int) {
        val item = collection[position]
        holder.view.achievementGroupClickView.setOnClickListener { clickOnItem(item) }
        // typeImage is a drawable resource id. When it is null, the image is cleared so a recycled
        // row drops its old icon.
        holder.view.achievementGroupTypeImage.setImageDrawable(item.typeImage?.let { ContextCompat.getDrawable(holder.view.root.context, it) })
        // progressTitle must hold integers on both sides of the slash. "3/5" yields 3 and 5 and is
        // shown as is, while "6/5" exceeds the maximum and is shown blank. Without a slash, both
        // sides are the whole string, so "5" yields 5 and 5 and is shown.
        val progressBarNumbers = item.progressTitle?.substringBefore("/")?.toInt()
        val progressBarMax = item.progressTitle?.substringAfter("/")?.toInt()
        val progressText = when {
            progressBarNumbers != null && progressBarMax != null && progressBarNumbers > progressBarMax -> ""
            else -> item.progressTitle
        }
        holder.view.apply {
            achievementGroupTypeName.text = item.name
            achievementGroupTypeDescriptionText.text = item.description
            achievementGroupStatus.text = item.status
            // A null progress shows as an empty bar.
            progressBar.progress = item.progress ?: 0
            title.text = progressText
        }
        holder.bind(item)
    }

    override fun getItemCount(): Int = collection.size
}
