/*
 * Wraps a ViewPager2 in a FrameLayout. The pager is created once at construction, added as a
 * full-size child each time the container attaches to a window, and detached again when the
 * container leaves the window.
 */
package com.app.features.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.app.core.extension.detachFromParent

class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it is set before any caller can read it.
     */
    lateinit var viewPager: ViewPager2
        private set

    init {
        initViewPager()
    }

    private fun initViewPager() {
        viewPager = ViewPager2(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // addView rejects a child that already has a parent, so this relies on the pager having
        // been detached in the previous onDetachedFromWindow.
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager.detachFromParent()
    }
}
