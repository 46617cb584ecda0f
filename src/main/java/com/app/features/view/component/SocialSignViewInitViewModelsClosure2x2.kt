/*
 * Reacts to a billing error update. The value it receives is not used; it reads the shared billing
 * view model's current error instead. When that error is not blank, it toasts the error, clears
 * the error on the sign view's billing view model, hides loading and retries `autoLogin`.
 */
package com.app.features.view.component

import com.app.core.extension.makeLongToast
import com.app.features.viewModel.BillingViewModel

internal class SocialSignViewInitViewModelsClosure2x2(
    private val sharedViewModel: BillingViewModel,
    private val signView: SocialSignView
) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        if (!sharedViewModel.billingError.value.isNullOrBlank()) {
            // The `?: ""` only satisfies the nullable type, since the blank check above has
            // already ruled out null.
            signView.context.makeLongToast(sharedViewModel.billingError.value ?: "")
            signView.billingViewModel.billingError.value = ""
            signView.mListener.hideLoading()
            signView.autoLogin()
        }
    }
}
