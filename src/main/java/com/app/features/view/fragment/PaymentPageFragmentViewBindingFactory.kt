/*
 * When invoked, binds an inflated view to the payment fragment's generated view binding.
 */
package com.app.features.view.fragment

import android.view.View
import com.app.databinding.FragmentPaymentBinding

internal object PaymentPageFragmentViewBindingFactory : (View) -> FragmentPaymentBinding {
    override fun invoke(view: View): FragmentPaymentBinding = FragmentPaymentBinding.bind(view)
}
