package com.app.features.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingManagerStartServiceConnectionClosure internal constructor(private val runOnSuccess: () -> Unit) : BillingClientStateListener {
    /**
     * Called to notify that setup is complete.
     *
     * @param result The [BillingResult] that describes the result of the setup.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                BillingManager.isServiceConnected = true
                runOnSuccess()
            }
            else -> BillingManager.handleError(result.responseCode)
        }
    }

    /**
     * Called to notify that the connection to the billing service was lost.
     */
    override fun onBillingServiceDisconnected() {
        BillingManager.isServiceConnected = false
    }
}
