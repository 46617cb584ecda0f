package com.app.features.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

/**
 * ExpandableListView whose groups can open and close with a height animation of their child rows.
 * Plain expandGroup and collapseGroup still work without animation.
 */
class AnimatedExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr) {

    private val animatedAdapter get() = expandableListAdapter as? AnimatedExpandableListAdapter

    /**
     * Expands the group; its child rows grow from nothing to their full height as they are laid out.
     */
    fun expandGroupWithAnimation(groupPosition: Int) {
        if (isGroupExpanded(groupPosition)) return
        val adapter = animatedAdapter
        adapter?.expandingGroups?.add(groupPosition)
        expandGroup(groupPosition)
        post { adapter?.expandingGroups?.remove(groupPosition) }
    }

    /**
     * Shrinks the group's visible child rows to nothing, then collapses the group.
     */
    fun collapseGroupWithAnimation(groupPosition: Int) {
        if (!isGroupExpanded(groupPosition)) return
        val rows = (0 until childCount).filter {
            val packed = getExpandableListPosition(firstVisiblePosition + it)
            getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD &&
                getPackedPositionGroup(packed) == groupPosition
        }.map { getChildAt(it) }
        if (rows.isEmpty()) {
            collapseGroup(groupPosition)
            return
        }
        rows.forEachIndexed { i, row ->
            animateHeight(row, row.height, 1) {
                if (i == rows.lastIndex) collapseGroup(groupPosition)
            }
        }
    }

    /**
     * Adapter for the list: subclasses give their child rows through getRealChildView and
     * getRealChildrenCount, and rows of a group expanding with animation are animated in here.
     */
    abstract class AnimatedExpandableListAdapter : BaseExpandableListAdapter() {

        internal val expandingGroups = mutableSetOf<Int>()

        abstract fun getRealChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View

        abstract fun getRealChildrenCount(groupPosition: Int): Int

        final override fun getChildrenCount(groupPosition: Int) = getRealChildrenCount(groupPosition)

        final override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent)
            if (groupPosition in expandingGroups && parent != null && parent.width > 0) {
                val width = parent.width - parent.paddingLeft - parent.paddingRight
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                animateHeight(view, 1, view.measuredHeight) { expandingGroups.remove(groupPosition) }
            } else {
                expandingGroups.remove(groupPosition)
            }
            return view
        }
    }
}

private const val ANIMATION_DURATION = 300L

/**
 * Animates the row's layout height from one value to another, then restores its own height.
 * A list row of height 0 is measured unbounded by the list, so 1 stands for "closed".
 */
private fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
    val params = view.layoutParams ?: AbsListView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val originalHeight = params.height
    params.height = from
    view.layoutParams = params
    ValueAnimator.ofInt(from, to).apply {
        duration = ANIMATION_DURATION
        addUpdateListener {
            params.height = it.animatedValue as Int
            view.requestLayout()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                params.height = originalHeight
                view.requestLayout()
                onEnd()
            }
        })
        start()
    }
}
