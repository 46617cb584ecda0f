/*
 * Supplies a fragment's arguments Bundle and throws IllegalStateException when the fragment has no
 * arguments.
 */
package com.app.features.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class PlaylistFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
