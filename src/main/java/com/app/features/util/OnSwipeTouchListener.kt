/*
 * A GestureDetector receives each touch event passed to onTouch and calls the open hooks.
 * Subclasses override onSwipeLeft, onSwipeRight or onClick, which do nothing by default.
 */
package com.app.features.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns touches on a view into a horizontal swipe left or right, or a tap.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event is what lets the detector follow the rest of the gesture and
        // report taps and flings.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // With no starting event the distance cannot be measured, so no swipe is reported.
            val dx = e2.x - (e1?.x ?: return false)
            // A fling counts only when it moves at least 100 pixels sideways and more sideways
            // than vertically. For example, dx −150 with dy 40 is a left swipe, while dx 120 with
            // dy 130 is ignored.
            if (abs(dx) < SWIPE_DISTANCE || abs(dx) < abs(e2.y - e1.y)) return false
            if (dx < 0) onSwipeLeft() else onSwipeRight()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent) = gestureDetector.onTouchEvent(event)

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    open fun onClick() {}

    private companion object {
        const val SWIPE_DISTANCE = 100
    }
}
