/*
 * Builds an alert dialog showing a drawable, a title and a subtitle, with an OK button and an
 * optional cancel button that each run their callback and then dismiss the dialog. The constructor
 * values are read in onCreateDialog, where they fill the binding and configure the builder. Before
 * that, onCreate dismisses any instance restored from saved state.
 */
package com.app.features.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.app.R
import com.app.databinding.DialogAlertPictureBinding

/**
 * Holds labels and callbacks as constructor values; the framework rebuilds this dialog after a
 * configuration change from its no-argument path without them, so such a copy closes itself.
 */
class AlertPictureDialog(
    private val title: String = "",
    private val subtitle: String = "",
    private val okButtonText: String = "Ok",
    private val cancelButtonText: String? = null,
    private val pictureRes: Int = R.drawable.ic_alert_star,
    private val onOkClick: () -> Unit = {},
    private val onCancleClick: () -> Unit = {}

) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle marks a restored instance, whose fields hold only the defaults, such
        // as an empty title and no-op callbacks.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogBinding =
            DialogAlertPictureBinding.inflate(layoutInflater, null, false).apply {
                dialogAlertPictureView.setImageDrawable(
                    ContextCompat.getDrawable(
                        dialogAlertPictureView.context,
                        pictureRes
                    )
                )
                dialogAlertTitleView.text = title
                dialogAlertSubtitleView.text = subtitle
            }

        // The positive button is always added; its callback runs before dismiss, so the callback
        // still sees the dialog attached.
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertTheme)
            .setView(dialogBinding.root)
            .setPositiveButton(okButtonText) { _, _ ->
                onOkClick()
                dismiss()
            }

        // With the default null label no negative button is added, so the dialog shows only the OK
        // button.
        if (cancelButtonText != null) {
            builder.setNegativeButton(cancelButtonText) { _, _ ->
                onCancleClick()
                dismiss()
            }
        }

        return builder.create()
    }
}
