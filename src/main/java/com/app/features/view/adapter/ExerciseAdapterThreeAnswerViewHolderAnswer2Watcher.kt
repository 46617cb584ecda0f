/*
 * After each edit, writes the second field's text into answer_2 of the answer at the holder's
 * current adapter position.
 */
package com.app.features.view.adapter

import android.text.Editable
import android.text.TextWatcher

class ExerciseAdapterThreeAnswerViewHolderAnswer2Watcher(val adapter: ExerciseAdapter, val holder: ExerciseAdapter.ThreeAnswerViewHolder) :TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        adapter.answers[holder.adapterPosition].answer_2 = editable.toString()
    }
}
