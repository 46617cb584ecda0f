/*
 * Wraps the generated FragmentWorkbookExerciseBinding.bind as a (View) -> binding function object,
 * for code that takes a binding factory as a value.
 */
package com.app.features.view.fragment

import android.view.View
import com.app.databinding.FragmentWorkbookExerciseBinding

/**
 * Binds a view to [FragmentWorkbookExerciseBinding].
 */
internal object WorkbookExerciseFragmentViewBinding : (View) -> FragmentWorkbookExerciseBinding {
    override fun invoke(view: View): FragmentWorkbookExerciseBinding
        = FragmentWorkbookExerciseBinding.bind(view)
}
