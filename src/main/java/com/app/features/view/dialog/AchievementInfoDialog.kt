/*
 * Shows a dialog that lists achievement info in a scrolling list, with one Ok button that
 * dismisses it.
 */
package com.app.features.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import com.app.databinding.DialogAchievementInfoBinding
import com.app.features.view.adapter.AchievementInfoAdapter

class AchievementInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated with a null parent, because setView on the builder attaches the root; the list
        // gets a vertical LinearLayoutManager and an AchievementInfoAdapter built with no
        // arguments.
        val dialogBinding = DialogAchievementInfoBinding.inflate(layoutInflater, null, false).apply {
            achInfoDialogList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = AchievementInfoAdapter()
            }
        }

        return AlertDialog.Builder(requireContext(), R.style.AlertTheme)
            .setView(dialogBinding.root)
            .setPositiveButton("Ok") { _, _ ->
                dismiss()
            }
            .create()
    }
}
