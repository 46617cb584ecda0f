/*
 * Handles gestures on the player background. Left and right swipes move the fragment's background
 * index within listOfBackgrounds, reload the background video and store the index in
 * AppPreferences. A tap fades the cover image and control frame in or out together. All state
 * lives on the fragment, and this listener only reads and writes its index and visibility flag.
 */
package com.app.features.view.fragment

import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.app.features.util.AppPreferences
import com.app.features.util.OnSwipeTouchListener
import kotlin.collections.listOf

class PlayerFragmentInitActionsOnBackgroundClosure(
    private val fragment: PlayerFragment,
    context: Context,
) :
    OnSwipeTouchListener(context) {

    override fun onSwipeLeft() {
        super.onSwipeLeft()

        // Stops at the last index: with three backgrounds, index 2 returns here, so the index
        // never goes past size - 1.
        if (fragment.indexOfCurrentBackground == fragment.listOfBackgrounds.size - 1)
            return

        fragment.indexOfCurrentBackground++

        fragment.initVideoOnBackground(fragment.indexOfCurrentBackground)
        AppPreferences.playerBackground = fragment.indexOfCurrentBackground
    }

    override fun onSwipeRight() {
        super.onSwipeRight()

        // Index 0 is the lower bound, so swiping right there changes nothing.
        if (fragment.indexOfCurrentBackground == 0)
            return

        fragment.indexOfCurrentBackground--

        fragment.initVideoOnBackground(fragment.indexOfCurrentBackground)
        AppPreferences.playerBackground = fragment.indexOfCurrentBackground
    }

    override fun onClick() {
        val views =
            listOf<View>(
                fragment.viewBinding.playerCoverImage,
                fragment.viewBinding.payerControlFrame
            )
        // Visible views fade to alpha 0 and hidden ones fade back to 1, each over 200 ms with
        // deceleration.
        if (fragment.isPlayerVisible) {
            views.forEach { view ->
                view
                    .animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        } else {
            views.forEach { view ->
                view
                    .animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
        // The flag is flipped after the animations start, so it records the state the fade is
        // heading toward.
        fragment.isPlayerVisible = !fragment.isPlayerVisible
    }
}
