/*
 * Marks the calculated info as finished on the main activity view model, then opens the payment
 * screen for users who are not subscribed.
 */
package com.app.features.view.fragment

import androidx.navigation.fragment.findNavController
import com.app.features.util.AppPreferences

class SubscriptionCheckAction(private val fragment: SessionsFragment) : () -> Unit{
    override fun invoke() {
        fragment.mainActivityViewModel.emitCalculatedInfoFinished(true)
        if (!AppPreferences.isUserSubscribed)
            fragment.findNavController().navigate(DashboardFragmentDirections.actionPaymentFragment())
    }

}
