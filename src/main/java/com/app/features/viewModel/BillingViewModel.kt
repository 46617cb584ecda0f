/*
 * Holds the Play Billing state for the purchase screens and turns billing callbacks into LiveData
 * for the UI. initBilling registers this view model as the BillingManager listener. The
 * BillingManager callbacks then fill the price fields, the purchase list and the error messages.
 * makePurchase depends on the SKU map that onQuerySkuDetails stored earlier, and a finished
 * purchase goes to addReceiptToServer. That method sends the receipt, may register a subscription,
 * and logs an analytics event. isSubscription is shared state that chooses the receipt flag and
 * the branch taken after the server replies.
 */
package com.app.features.viewModel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.app.R
import com.app.core.platform.BaseViewModel
import com.app.features.billing.BillingConstants
import com.app.features.billing.BillingManager
import com.app.features.billing.BillingUpdatesListener
import com.app.features.model.AddReceiptResponse
import com.app.features.model.AddSubscriptionBody
import com.app.features.model.ServerBody
import com.app.features.useCase.AddReceiptUseCase
import com.app.features.useCase.AddSubscriptionUseCase
import com.app.features.useCase.CheckReceiptUseCase
import com.app.features.util.AnalyticsManager
import com.app.features.util.AppPreferences
import com.app.features.util.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class BillingViewModel @Inject constructor(
    private val checkReceiptUseCase: CheckReceiptUseCase,
    private val addReceiptUseCase: AddReceiptUseCase,
    private val addSubscriptionUseCase: AddSubscriptionUseCase
) : BaseViewModel(), BillingUpdatesListener {

    val monthlyPrice = MutableLiveData<String>()
    val yearlyPrice = MutableLiveData<String>()
    val yearlyPerMonthPrice = MutableLiveData<String>()
    val yearlySavePercent = MutableLiveData<String>()
    val foreverPrice = MutableLiveData<String>()
    val freeTrail = MutableLiveData<String>()
    val billingLoaded = MutableLiveData<Boolean>()
    val billingError = MutableLiveData<String>()
    /**
     * Read when a receipt is sent, so callers set it before starting a purchase; it picks the
     * subscription or one-time branch in addReceiptToServer.
     */
    var isSubscription = true

    val purchasesList = SingleLiveEvent<List<Purchase>>()
    val purchasesLoaded = SingleLiveEvent<Boolean>()

    val purchaseSuccess = MutableLiveData(false)

    /**
     * Empty until onQuerySkuDetails runs, and makePurchase looks SKUs up here.
     */
    var mSkuMap: Map<String, SkuDetails> = emptyMap()

    private var appName = ""

    /**
     * Must run before makePurchase or addReceiptToServer, since it registers the callbacks and
     * sets the app name that receipts and subscriptions send.
     */
    fun initBilling(activity: Activity) {
        BillingManager.init(activity, this)
        appName = activity.getString(R.string.app_name_server)
    }

    override fun onBillingError(message: String) {
        billingError.postValue(message)
    }

    override fun onQuerySkuDetails(skuMap: Map<String, SkuDetails>) {
        mSkuMap = skuMap

        // Each price is taken from the billing micros and converted by getActualPrice before
        // formatting, e.g. 4990000 micros gives "4.99" plus the currency code.
        val monthlyDetail = skuMap["monthly04"]
        monthlyPrice.postValue(
            formatPrice(
                monthlyDetail?.priceAmountMicros?.getActualPrice(),
                monthlyDetail?.priceCurrencyCode)
        )

        val yearlyDetail = skuMap["yearly03"]
        yearlyPrice.postValue(
            formatPrice(
                yearlyDetail?.priceAmountMicros?.getActualPrice(),
                yearlyDetail?.priceCurrencyCode)
        )
        // The yearly price spread over 12 months, e.g. 60.00 / 12 = 5.00, which also feeds the
        // saving figure below.
        val yearlyPerMonth = yearlyDetail?.priceAmountMicros?.getActualPrice()?.div(12)
        yearlyPerMonthPrice.postValue(
            formatPrice(yearlyPerMonth, yearlyDetail?.priceCurrencyCode)
        )

        val monthly = monthlyDetail?.priceAmountMicros?.getActualPrice()
        // Posted only when both prices exist, so a missing SKU leaves the previous saving text
        // unchanged. Example: monthly 10.00 and yearly per month 5.00 give 100 * (1 - 0.5) = 50,
        // posted as "Save 50%"; toInt truncates any fraction.
        if (monthly != null && yearlyPerMonth != null) {
            yearlySavePercent.postValue(
                "Save %d%s".format((100 * (1 - (yearlyPerMonth / monthly))).toInt(), "%")
            )
        }

        val foreverDetail = skuMap["forever"]
        foreverPrice.postValue(
            formatPrice(
                foreverDetail?.priceAmountMicros?.getActualPrice(),
                foreverDetail?.priceCurrencyCode)
        )

        val tail = yearlyDetail?.freeTrialPeriod
        // A null or empty trial period posts an empty string, so observers can hide the trial
        // label. Otherwise the day count from BillingManager picks "Day" for exactly 1 and "Days"
        // for any other count.
        if (tail.isNullOrEmpty()) {
            freeTrail.postValue("")
        } else {
            val trailDays = BillingManager.getTrailDays(yearlyDetail?.freeTrialPeriod ?: "")
            freeTrail.postValue("%d %s Free Trial".format(trailDays, if (trailDays == 1) "Day" else "Days"))
        }

        // Posted after every price field, so it marks that the whole set for this SKU map has been
        // emitted.
        billingLoaded.postValue(true)
    }

    override fun onQueryPurchases(purchases: List<Purchase>) {
        purchasesList.postValue(purchases)
        purchasesLoaded.postValue(true)
    }

    /**
     * Success is posted right after the receipt request is started, without waiting for the server
     * reply.
     */
    override fun onPurchaseDone(purchase: Purchase) {
        addReceiptToServer(purchase)

        purchaseSuccess.postValue(true)
    }

    /**
     * If the SKU is not in mSkuMap, for example because details have not loaded yet, no flow
     * starts and the message goes out through billingError.
     */
    fun makePurchase(activity: Activity, sku: String) {
        mSkuMap[sku]?.let {
            BillingManager.initiatePurchaseFlow(activity, it)
        } ?: run {
            onBillingError("No details for that sku.")
        }
    }

    private fun formatPrice(price: Double?, currency: String?): String =
        String.format("%.2f %s",price,currency)

    /**
     * Scans the last list value set on purchasesList and returns the first purchase whose first
     * product is in the full SKU list and whose state is PURCHASED; returns null when no list has
     * been set or none match.
     */
    fun findPurchaseItem(): Purchase? {
        purchasesList.value?.forEach {
            if (BillingConstants.fullSkuList.contains(it.products.first()) && it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                return it
            }
        }
        return null
    }

    override fun onCleared() {
        super.onCleared()
        BillingManager.clear()
    }

    /**
     * The email falls back to an empty string when none is stored, and the flag sent is whatever
     * isSubscription holds at call time.
     */
    fun addReceiptToServer(purchase: Purchase) {
        addReceiptUseCase(
            AddReceiptUseCase.Params(
                email = AppPreferences.email ?: "",
                orderId = purchase.orderId,
                packageName = appName,
                subscription = isSubscription,
                token = purchase.purchaseToken,
                bundlePackageName = purchase.packageName,
                productId = purchase.products.first()
            )
        ) { either ->
            either.fold(
                ::handleFailure
            ) { serverResponse ->

                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // The purchase time is formatted as a day only, using the device's default locale
                // and time zone.
                val purchaseDate = sdf.format(Date(purchase.purchaseTime))

                // Every follow-up step runs only when the body is a ServerBody whose response code
                // is 18; any other success reply is ignored.
                if ((serverResponse.body as? ServerBody)?.responseCode == 18) {
                    val type = BillingConstants.getTypeOfSkuForServer(purchase.products.first())

                    val billingEmail = AppPreferences.email ?: ""
                    if (isSubscription) {
                        // The cast cannot fail here, because the check above already confirmed the
                        // body type.
                        val response: AddReceiptResponse = (serverResponse.body as ServerBody).toAddReceiptBody()

                        // For subscriptions, the subscription record is created only when the
                        // server response asks for it and a stored email is present.
                        if (response.addSubscription == true && billingEmail.isNotBlank()) {
                            addSubscriptionUseCase(
                                AddSubscriptionBody(
                                    email = AppPreferences.email ?: "",
                                    pass = AppPreferences.pass ?: "",
                                    date = purchaseDate,
                                    packageName = type.toString(),
                                    name = appName,
                                    orderId = purchase.purchaseToken,
                                    bundlePackageName = purchase.packageName,
                                    productId = purchase.products.first()
                                )
                            )
                        }

                        // Event values come from the server's subscription data rather than from
                        // the Purchase object; the micros price uses the same conversion as the
                        // displayed prices.
                        val bundle = Bundle().apply {
                            putString("product_id", purchase.products.first())  // Product ID
                            putInt("duration", type)  // Subscription period
                            putString("transaction_id", purchase.orderId)  // Transaction ID
                            putBoolean("is_trial", response.subscription!!.paymentState == 2)  // Trial purchase
                            putString("purchase_date", getDate(response.subscription.startTimeMillis.toLong()))  // Purchase date
                            putString("expires_date", getDate(response.subscription.expiryTimeMillis.toLong()))  // Expiration date
                            putDouble("price", response.subscription.priceAmountMicros.toLong().getActualPrice())  // Reference price
                            putString("currency", response.subscription.priceCurrencyCode)  // Currency code
                            putString("install_date", AppPreferences.installDate)
                        }

                        AnalyticsManager.trackCustomEvent("in_app_purchase_custom_android", bundle)
                    } else {
                        // One-time purchases always register with the server once the receipt has
                        // been accepted, with no email check.
                        addSubscriptionUseCase(
                            AddSubscriptionBody(
                                email = AppPreferences.email ?: "",
                                pass = AppPreferences.pass ?: "",
                                date = purchaseDate,
                                packageName = type.toString(),
                                name = appName,
                                orderId = purchase.purchaseToken,
                                bundlePackageName = purchase.packageName,
                                productId = purchase.products.first()
                            )
                        )
                    }
                }
            }
        }
    }

    fun getDate(milliSeconds: Long): String? {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS")

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        // The value is formatted in the device's default time zone.
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * Billing prices come in micros, so dividing by 1,000,000 gives currency units, e.g. 12990000
     * becomes 12.99.
     */
    private fun Long.getActualPrice(): Double = this * 1.0 / 1000000

    fun checkReceiptForPurchase(purchase: Purchase) {
    }
}
