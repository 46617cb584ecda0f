/*
 * When invoked, binds an inflated view to the player fragment's view binding.
 */
package com.app.features.view.fragment

import android.view.View
import com.app.databinding.FragmentPlayerBinding

internal object PlayerFragmentViewBindingFactory : (View) -> FragmentPlayerBinding {
    override fun invoke(view: View): FragmentPlayerBinding = FragmentPlayerBinding.bind(view)
}
