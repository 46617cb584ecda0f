/*
 * Shows the bundled workbook PDF in a horizontally swiped, page-snapping viewer that reopens at
 * the page last seen, saving each page change to AppPreferences. A lock container covers the book
 * unless the user is subscribed, and its subscribe button opens the payment screen. Back presses
 * show the main activity's exit dialog, and the toolbar menu button opens the activity's menu.
 */
package com.app.features.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentBookBinding
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.github.barteksc.pdfviewer.util.FitPolicy

class BookFragment : BaseFragment<FragmentBookBinding>(R.layout.fragment_book) {

    override val viewBinding: FragmentBookBinding by viewBinding(FragmentBookBinding::bind)

    override fun initToolbar() =
        ToolbarManager.ToolbarConfig.Builder()
            .addMenuButton {
                (activity as MainActivity).openMenu()
            }
            .addTitleText(getString(R.string.book))
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate here; nothing in this class reads an injected field
        // before onInit.
        getAppComponent().inject(this)
    }


    override fun onInit(view: View) {
        super.onInit(view)

        initClicks()
        initBookInfo()
    }


    /**
     * Checked on every resume rather than once in onInit, so returning from the payment screen
     * after subscribing hides the lock without rebuilding the view.
     */
    override fun onResume() {
        viewBinding.lockContainer.visibility =
            if (AppPreferences.isUserSubscribed)
                View.GONE
            else View.VISIBLE

        super.onResume()
    }

    private fun initClicks() {
        viewBinding.subscribeBtn.setOnClickListener {
            findNavController().navigate(
                DashboardFragmentDirections
                    .actionPaymentFragment()
            )
        }
    }

    private fun initBookInfo() {
        // defaultPage reads the saved page and onPageChange overwrites it on each page turn, so
        // the book reopens where the reader left off.
        viewBinding.pdfView.fromAsset("book.pdf")
            .enableSwipe(true)
            .pageSnap(true)
            .pageFling(true)
            .swipeHorizontal(true)
            .enableDoubletap(true)
            .defaultPage(AppPreferences.pdfLastPageNumber)
            .onPageChange { page, pageCount ->
                AppPreferences.pdfLastPageNumber = page

            }
            .enableAnnotationRendering(false)
            .enableAntialiasing(true)
            .autoSpacing(true)
            .pageFitPolicy(FitPolicy.BOTH)
            .pageFling(true)
            .load()
    }

    override fun onBackPressed(): Boolean {
        (requireActivity() as MainActivity).showExitDialog()
        // Always returns true once the exit dialog is shown.
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_book
    }

    override fun trackOpenScreenId(): String? {
        return "Workbook"
    }
}
