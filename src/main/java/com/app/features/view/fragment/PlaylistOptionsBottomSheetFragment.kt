/*
 * Shows a bottom sheet with delete, rename and cancel buttons for a playlist and passes the chosen
 * action back to the caller through the two lambdas given to the constructor. The view binding is
 * inflated in onCreateView and wired in onViewCreated. Each action button runs its lambda and then
 * cancels the dialog.
 */
package com.app.features.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.R
import com.app.databinding.DialogBottomSheetPlaylistOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlaylistOptionsBottomSheetFragment(
    val onDeleteListener: () -> Unit = {},
    val onRenameListener: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _viewBinding: DialogBottomSheetPlaylistOptionsBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView has assigned it.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomDialog)
        // Rebuilt by the framework after a configuration change, it has lost the caller's lambdas.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val style = R.style.MyBottomDialog
        setStyle(STYLE_NORMAL, style)
        _viewBinding = DialogBottomSheetPlaylistOptionsBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        val style = R.style.MyBottomDialog

        setStyle(STYLE_NORMAL, style)
        viewBinding.root.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        viewBinding.btnCancelBottomSheet.setOnClickListener { dialog?.cancel() }

        // The caller's lambda runs first, while the sheet is still showing, and only then is the
        // dialog cancelled.
        viewBinding.btnDeletePlaylist.setOnClickListener {
            onDeleteListener()
            dialog?.cancel()
        }

        viewBinding.btnRenamePlaylist.setOnClickListener {
            onRenameListener()
            dialog?.cancel()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val TAG = "PlaylistBottomSheet"
    }
}
