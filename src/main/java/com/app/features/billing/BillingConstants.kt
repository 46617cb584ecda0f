package com.app.features.billing

import com.android.billingclient.api.BillingClient

/**
 * The store products this build sells, and the type number the server records for each.
 */
object BillingConstants {
    private const val SKU_MONTHLY = "monthly04"
    private const val SKU_YEARLY = "yearly03"
    private const val SKU_FOREVER = "forever"

    private val inAppSkus = listOf(SKU_FOREVER)
    private val subscriptionSkus = listOf(SKU_MONTHLY, SKU_YEARLY)

    val fullSkuList: List<String> = inAppSkus + subscriptionSkus

    fun getSkuList(type: String): List<String> =
        if (type == BillingClient.SkuType.INAPP) inAppSkus else subscriptionSkus

    /**
     * 1 a month, 4 a year, 5 the one-time purchase; 0 for a product this build does not sell.
     */
    fun getTypeOfSkuForServer(productId: String): Int = when (productId) {
        SKU_MONTHLY -> 1
        SKU_YEARLY -> 4
        SKU_FOREVER -> 5
        else -> 0
    }
}
