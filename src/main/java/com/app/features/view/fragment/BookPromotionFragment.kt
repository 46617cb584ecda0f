/*
 * Shows an e-book promotion screen with a back button in the toolbar and a share button that
 * shares the app with a fixed action key. Dependencies are injected before super.onCreate, so
 * viewModelFactory is ready when onViewCreated builds the view model.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentBookPromotionBinding
import com.app.features.util.ToolbarManager
import com.app.features.view.dialog.shareApp
import com.app.features.viewModel.BookPromotionViewModel

class BookPromotionFragment :
    BaseFragment<FragmentBookPromotionBinding>(R.layout.fragment_book_promotion) {

    override val viewBinding: FragmentBookPromotionBinding by viewBinding(
        FragmentBookPromotionBinding::bind
    )
    private var bookPromotionViewModel: BookPromotionViewModel? = null

    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addBackButton {
                // Pops the navigation back stack, so the toolbar back button returns to the screen
                // that opened this one.
                findNavController().popBackStack()
            }
            .addTitleText("E Book")
            .build()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the provider returns the same BookPromotionViewModel across
        // view re-creation for as long as the fragment lives.
        bookPromotionViewModel =
            ViewModelProvider(this, viewModelFactory)[BookPromotionViewModel::class.java]

        initClicks()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initClicks() {
        viewBinding.bookShareButton.setOnClickListener {
            // Passes a fixed key to the shareApp extension on Context; what the key selects is
            // decided inside shareApp.
            requireContext().shareApp("ACTION_SHARE_FOR_BOOK")
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_book_promotion
    }
}
