/*
 * Shows a bottom sheet that describes one session passed in through navigation arguments, filling
 * in its name, image and info text once the view exists. The play button shows only when the
 * session is free or the user is subscribed, and isPlayable is also true. Tapping it opens the
 * player with that single session and closes the sheet.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.R
import com.app.databinding.FragmentDialogInfoBinding
import com.app.features.util.AppPreferences
import com.app.features.util.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InfoBottomDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding : FragmentDialogInfoBinding
    private val args : InfoBottomDialogFragmentArgs by navArgs()
    var isPlayable: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
            R.layout.fragment_dialog_info,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made from the view inflated in onCreateView, and initViews needs it, so
        // it must come first.
        binding = FragmentDialogInfoBinding.bind(view)
        initViews()
    }

    private fun initViews() {
        val item = args.sessionItem
        binding.itemSessionName.text = item.audioFileName
        ImageLoader.loadImageInto(binding.itemImage, item.sessionImageUrl ?: "")
        binding.itemInfoText.text = item.sessionInfo
        // INVISIBLE rather than GONE keeps the button's space in the layout, and a null free flag
        // counts as not free.
        binding.itemPlay.visibility =
            if ((item.free == true || AppPreferences.isUserSubscribed) && isPlayable) View.VISIBLE else View.INVISIBLE
        binding.itemPlay.setOnClickListener {
            // The player action takes an array, so the single session is wrapped in a one-element
            // array.
            val action = DashboardFragmentDirections.actionPlayerFragment(arrayOf(item))
            findNavController().navigate(action)
            dismiss()
        }
    }
}
