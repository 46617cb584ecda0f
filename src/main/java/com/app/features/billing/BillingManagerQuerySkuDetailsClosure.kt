/*
 * Fetches store details for in-app products and then for subscriptions, one after the other, and
 * passes them to the billing listener as one map keyed by SKU. The subscription query starts only
 * inside a successful in-app callback. A failing response code at either step goes to
 * BillingManager.handleError and ends the chain.
 */
package com.app.features.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class BillingManagerQuerySkuDetailsClosure constructor(
    private val paramsInApp: SkuDetailsParams.Builder,
    private val paramsSubs: SkuDetailsParams.Builder) : () -> Unit {
    override operator fun invoke() {
        GlobalScope.launch {
            BillingManager.mBillingClient.querySkuDetailsAsync(
                paramsInApp.build()) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // The map is created once per in-app success and shared with the nested
                    // callback, so a subscription entry with the same SKU overwrites the in-app
                    // one.
                    val skuDetailsResult: MutableMap<String, SkuDetails> = hashMapOf()
                    if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                        for (details in skuDetailsList) {
                            skuDetailsResult[details.sku] = details
                        }
                    }
                    BillingManager.mBillingClient.querySkuDetailsAsync(
                        paramsSubs.build()) { billingResultSubs: BillingResult, skuDetailsSubsList: MutableList<SkuDetails>? ->
                        if (billingResultSubs.responseCode == BillingResponseCode.OK) {
                            // The listener is called only when the subscription query returns at
                            // least one item, so an empty or null list leaves it uncalled even if
                            // in-app items were found.
                            if (!skuDetailsSubsList.isNullOrEmpty()) {
                                for (details in skuDetailsSubsList) {
                                    skuDetailsResult[details.sku] = details
                                }
                                // post event back to listener
                                BillingManager.mUpdatesListener.onQuerySkuDetails(skuDetailsResult)
                            }
                        } else {
                            BillingManager.handleError(billingResultSubs.responseCode)
                        }
                    }
                } else {
                    BillingManager.handleError(billingResult.responseCode)
                }
            }
        }
    }
}
