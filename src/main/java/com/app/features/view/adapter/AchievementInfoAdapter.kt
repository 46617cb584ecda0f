/*
 * Fixed, non-injected adapter that lists five built-in explanations of day streaks and streak
 * freezes. Each row shows its text and a 1-based step number.
 */
package com.app.features.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemAchievementInfoBinding

class AchievementInfoAdapter :
    RecyclerView.Adapter<AchievementInfoAdapter.ViewHolder>() {
    /**
     * List order is the display order and sets the number shown beside each step.
     */
    private val achievementInfoSteps = listOf(
        "You need to listen to a full session for it to count towards your day streak.",
        "You need to listen to a session each day to get a day streak.",
        "Listen 7 days in a row and earn a one day streak freeze.",
        "You can earn up to 7 streak freezes. Sharing the app can also earn you a streak freeze.",
        "A streak freeze is used automatically if you miss a day."
    )

    inner class ViewHolder(var view: ItemAchievementInfoBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(item: String) {
            view.infoText.text = item
            // Adding one turns the zero-based position into a step number, so the first text shows
            // "1" and the last shows "5".
            view.positionText.text = (absoluteAdapterPosition + 1).toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAchievementInfoBinding.inflate(parent.context.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = achievementInfoSteps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(achievementInfoSteps[position])
    }
}
