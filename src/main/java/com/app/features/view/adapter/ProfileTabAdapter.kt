/*
 * Serves pages to a ViewPager2 from fragments registered in order through addFragment, each paired
 * with a drawable at the same index that getPageDrawable returns.
 */
package com.app.features.view.adapter

import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfileTabAdapter(manager: FragmentManager, lifecycle: Lifecycle):FragmentStateAdapter(manager, lifecycle) {
    private val fragmentList = mutableListOf<Fragment>()
    private val drawableList = mutableListOf<Drawable>()

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the stored instance instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]

    fun addFragment(fragment: Fragment, drawable: Drawable) {
        // Both lists grow together, so one position indexes a matching fragment and drawable.
        fragmentList.add(fragment)
        drawableList.add(drawable)
    }

    fun getPageDrawable(position: Int): Drawable = drawableList[position]
}
