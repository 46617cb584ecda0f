/*
 * Wraps the Play Billing client in a process-wide singleton that connects, loads product details
 * and owned purchases, starts purchase flows and reports results to one BillingUpdatesListener.
 * init must run first: it stores the context and listener, builds the client with this object as
 * its purchase listener, then connects. Requests go through executeServiceRequest, which runs them
 * at once when isServiceConnected is true and otherwise hands them to a new connection. New
 * purchases return through onPurchasesUpdated, where only the newest is delivered, once per order
 * id, and then acknowledged. Error codes become user-facing messages via handleError.
 */
package com.app.features.billing

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.app.core.extension.reportNonFatal
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object BillingManager : PurchasesUpdatedListener {
    /**
     * Set only by init; any use before that throws UninitializedPropertyAccessException, which
     * clear avoids with its isInitialized check.
     */
    lateinit var mBillingClient: BillingClient
    /**
     * Order ids already passed to onPurchaseDone, kept in memory for the life of the process so a
     * repeated purchase update does not notify the listener twice.
     */
    val handledPurchasedIds = mutableListOf<String>()
    /**
     * Chooses the path in executeServiceRequest: true runs requests directly, false opens a new
     * connection first.
     */
    var isServiceConnected = false
    lateinit var mContext: Context
    lateinit var mUpdatesListener: BillingUpdatesListener

    fun init(
        activity: Activity,
        updatesListener: BillingUpdatesListener
    ) {
        mContext = activity
        mUpdatesListener = updatesListener

        // enablePendingPurchases is set and this object is registered, so every purchase result
        // from a billing flow comes back to onPurchasesUpdated.
        mBillingClient =
            BillingClient.newBuilder(mContext).enablePendingPurchases()
                .setListener(this).build()
        connectToPlayBillingService()
    }

    private fun connectToPlayBillingService() {
        // Skips connecting when the client is already ready; otherwise the success callback loads
        // product details and then owned purchases. Exceptions thrown while starting are reported
        // as non-fatal instead of reaching init.
        if (!mBillingClient.isReady) {
            try {
                startServiceConnection {
                    querySkuDetails()
                    queryPurchases()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().reportNonFatal(e)
            }
        }
    }

    private fun startServiceConnection(executeOnSuccess: () -> Unit) {
        mBillingClient.startConnection(
            BillingManagerStartServiceConnectionClosure(executeOnSuccess)
        )
    }

    /**
     * Maps a response code to a message for onBillingError; codes not listed, OK for instance,
     * fall to the final else message.
     */
    internal fun handleError(errorCode: Int) {
        mUpdatesListener.onBillingError(
            when (errorCode) {
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                -> "Play Store service is not currently available! Please check back later!"

                BillingClient.BillingResponseCode.SERVICE_TIMEOUT
                -> "Billing service timeout occurred"

                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                -> "Please check your internet connection!"

                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                , BillingClient.BillingResponseCode.DEVELOPER_ERROR
                -> "Billing unavailable."


                BillingClient.BillingResponseCode.ERROR
                -> "Error during API action"

                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
                -> "Failure to purchase since item is already owned"

                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
                -> "Product is not available for purchase"

                BillingClient.BillingResponseCode.USER_CANCELED
                -> "Cancelled Purchase"
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
                -> "Billing feature is not supported on your device"

                else -> "Billing unavailable. Please check your device"
            }
        )
    }

    private fun querySkuDetails() {
        // The builders are passed unbuilt, one for INAPP and one for SUBS, each with its own SKU
        // list from BillingConstants.
        val inAppSkuItemParamsBuilder = SkuDetailsParams.newBuilder()
        inAppSkuItemParamsBuilder.setSkusList(BillingConstants.getSkuList(BillingClient.SkuType.INAPP))
        inAppSkuItemParamsBuilder.setType(BillingClient.SkuType.INAPP)
        val subSkuItemParamsBuilder = SkuDetailsParams.newBuilder()
        subSkuItemParamsBuilder.setSkusList(BillingConstants.getSkuList(BillingClient.SkuType.SUBS))
        subSkuItemParamsBuilder.setType(BillingClient.SkuType.SUBS)
        executeServiceRequest(
            BillingManagerQuerySkuDetailsClosure(
                inAppSkuItemParamsBuilder,
                subSkuItemParamsBuilder
            )
        )
    }

    private fun queryPurchases() {
        executeServiceRequest {

            GlobalScope.launch {

                // Shared by both queries, so the listener is called once per response, the second
                // time with both product types' purchases combined. An empty result adds nothing
                // but still notifies.
                val purchasesList = mutableListOf<Purchase>()
                val purchaseResponseListener = object : PurchasesResponseListener {
                    override fun onQueryPurchasesResponse(
                        purchaseResponse: BillingResult,
                        purcheses: MutableList<Purchase>
                    ) {
                        if (purcheses.isNotEmpty()) {
                            purchasesList.addAll(purcheses)
                        }
                        mUpdatesListener.onQueryPurchases(purchasesList)
                    }
                }
                mBillingClient.queryPurchasesAsync(
                    BillingClient.SkuType.INAPP
                    , purchaseResponseListener
                )
                mBillingClient.queryPurchasesAsync(
                    BillingClient.SkuType.SUBS
                    , purchaseResponseListener
                )
            }
        }
    }

    // Runs the request right away when connected, otherwise connects first and runs it on success.
    private fun executeServiceRequest(runnable: () -> Unit) {
        if (isServiceConnected) {
            // Exceptions thrown by the request are reported as non-fatal and not rethrown.
            try {
                runnable()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().reportNonFatal(e)
            }
        } else {
            startServiceConnection(runnable)
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // OK with a null list also goes to handleError, where OK matches no case and yields the
        // else message.
        if (billingResult.responseCode ==
            BillingClient.BillingResponseCode.OK && purchases != null
        ) {
            processPurchases(purchases)
        } else {
            handleError(billingResult.responseCode)
        }
    }

    private fun processPurchases(purchasesList: MutableList<Purchase>) {
        // Sorted newest first by purchaseTime, so only the latest purchase in the update is
        // handled; first() throws NoSuchElementException on an empty list.
        if (purchasesList.size > 1) {
            purchasesList.sortByDescending {
                it.purchaseTime
            }
        }
        purchasesList.first().let { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!handledPurchasedIds.contains(purchase.orderId)) {
                    handlePurchase(purchase)
                    handledPurchasedIds.add(purchase.orderId)
                } else {
                    return
                }
            }
            acknowledgePurchase(purchase)
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {

        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        // The acknowledge result is only logged: the response code when OK, the debug message
        // otherwise.
        executeServiceRequest {
            GlobalScope.launch {
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                        Log.d(
                            "BillingManager",
                            "onAcknowledgePurchaseResponse: ${billingResult.responseCode}"
                        )
                    else
                        Log.d(
                            "BillingManager",
                            "onAcknowledgePurchaseResponse: ${billingResult.debugMessage}"
                        )
                }
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        mUpdatesListener.onPurchaseDone(purchase)
    }

    /**
     * The BillingResult from launchBillingFlow is discarded; the purchase outcome arrives later
     * through onPurchasesUpdated.
     */
    fun initiatePurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        executeServiceRequest {
            GlobalScope.launch {
                mBillingClient.launchBillingFlow(activity, flowParams)
            }
        }
    }

    /**
     * Converts an ISO 8601 period string to days, counting a month as 30 days and a week as 7.
     * Each unit is cut from the front in M, W, D order, so only digits may precede each letter.
     * Example: P1M2W3D becomes 1M2W3D, then 30 days leaving 2W3D, then 44 leaving 3D, then 47. A
     * year-only P1Y gives 0, and a non-numeric prefix makes toInt throw NumberFormatException.
     */
    fun getTrailDays(billingPeriod: String): Int {
        var diff = billingPeriod.replace("P", "")
        var days = 0
        if (diff.contains("M")) {
            val i = diff.indexOf("M")
            val months = diff.substring(0, i)
            diff = diff.replace("${months}M", "")
            days += months.toInt() * 30
        }

        if (diff.contains("W")) {
            val i = diff.indexOf("W")
            val weeks = diff.substring(0, i)
            diff = diff.replace("${weeks}W", "")
            days += weeks.toInt() * 7
        }

        if (diff.contains("D")) {
            val i = diff.indexOf("D")
            val d = diff.substring(0, i)
            days += d.toInt()
        }

        return days
    }

    /**
     * Ends the connection only if init built the client; handledPurchasedIds and
     * isServiceConnected are left unchanged.
     */
    fun clear() {
        if (::mBillingClient.isInitialized)
            mBillingClient.endConnection()
    }
}
