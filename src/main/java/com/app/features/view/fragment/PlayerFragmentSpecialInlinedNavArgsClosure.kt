/*
 * Returns the wrapped fragment's arguments bundle on each call, throwing IllegalStateException
 * when the fragment has none.
 */
package com.app.features.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class PlayerFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
