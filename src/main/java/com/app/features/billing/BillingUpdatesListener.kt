package com.app.features.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * Listener to billing updates: errors, queried SKU details and purchases.
 */
interface BillingUpdatesListener {
    fun onBillingError(message: String)
    fun onQuerySkuDetails(skuMap: Map<String, SkuDetails>)
    fun onQueryPurchases(purchases: List<Purchase>)
    fun onPurchaseDone(purchase: Purchase)
}
