/*
 * When invoked, binds an inflated view to the playlist fragment's generated view binding.
 */
package com.app.features.view.fragment

import android.view.View
import com.app.databinding.FragmentPlaylistBinding

internal object PlaylistFragmentViewBindingFactory : (View) -> FragmentPlaylistBinding {
    override fun invoke(view: View): FragmentPlaylistBinding = FragmentPlaylistBinding.bind(view)
}
