/*
 * Function object that binds an already inflated view to a FragmentSessionsBinding.
 */
package com.app.features.view.fragment

import android.view.View
import com.app.databinding.FragmentSessionsBinding

object SessionsBinder : (View) -> FragmentSessionsBinding {
    override fun invoke(view: View): FragmentSessionsBinding {
        return FragmentSessionsBinding.bind(view)
    }
}
