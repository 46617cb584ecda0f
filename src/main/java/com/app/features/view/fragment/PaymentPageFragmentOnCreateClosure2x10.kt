/*
 * Ignores its argument; when the shared view model holds a non-blank billing error, it shows that
 * error as a long toast, resets the fragment's billing error to an empty string, then calls
 * checkSkuMap.
 */
package com.app.features.view.fragment

import com.app.core.extension.makeLongToast
import com.app.features.viewModel.BillingViewModel

internal class PaymentPageFragmentOnCreateClosure2x10(
    private val sharedViewModel: BillingViewModel,
    private val fragment: PaymentPageFragment
) : (String?) -> Unit {

    override fun invoke(p1: String?) {
        if (!sharedViewModel.billingError.value.isNullOrBlank()) {
            fragment.requireContext().makeLongToast(sharedViewModel.billingError.value ?: "")
            fragment.billingViewModel.billingError.value = ""

            fragment.checkSkuMap()
        }
    }
}
