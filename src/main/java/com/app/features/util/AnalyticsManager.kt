/*
 * Sends app events to Firebase Analytics and Facebook App Events, and purchases to Facebook and
 * AppsFlyer. init must supply the context before any tracking call. The lookup table turns an
 * event key into the parameter name each SDK expects. Each tracking call catches and prints any
 * exception, so a failed or early call logs nothing and never crashes the caller.
 */
package com.app.features.util

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.app.features.model.AnalyticsItem
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsManager {

    /**
     * Each entry pairs an event key with the parameter names used for Firebase and for Facebook;
     * keys missing here cannot be sent through trackEvent.
     */
    private val listOfAnalyticsItems: List<AnalyticsItem> = listOf(
        AnalyticsItem("Session_Played", "Song", "Song"),
        AnalyticsItem(
            "Youtube_Video_Play",
            "Youtube Video",
            "Youtube Video"
        ),
        AnalyticsItem("Playlist_Played", "Playlist", "Playlist"),
        AnalyticsItem("Share", "Share", "Share"),
        AnalyticsItem("Workbook_Export", "Workbook Export", "WorkbookAction"),
        AnalyticsItem("Open_Page", "fb_mobile_content_view", "Page"),
    )

    /**
     * Until init runs, reading this throws UninitializedPropertyAccessException, which the
     * tracking methods catch and print.
     */
    private lateinit var context: Context;

    fun init(mContext: Context) {
        context = mContext
    }

    fun trackEvent(event: String, value: String) {
        try {
            // An unknown key makes requireNotNull throw, so the catch below skips both SDKs; for
            // example, trackEvent("Unknown", "x") sends nothing.
            val item = requireNotNull(listOfAnalyticsItems.firstOrNull { it.key == event })
            FirebaseAnalytics.getInstance(context)
                .logEvent(
                    event,
                    bundleOf(
                        item.firebaseValue to value
                    )
                )
            // Facebook gets the same event name, but the value is stored under the Facebook
            // parameter name, which can differ from the Firebase one.
            AppEventsLogger.newLogger(context)
                .logEvent(
                    event,
                    bundleOf(
                        item.facebookValue to value
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike trackEvent, Facebook is sent the entry's facebookValue as the event name, with the
     * page under the fixed "Page" parameter.
     */
    fun trackOpenPage(pageName: String) {
        try {
            val item = requireNotNull(listOfAnalyticsItems.firstOrNull { it.key == "Open_Page" })
            FirebaseAnalytics.getInstance(context)
                .logEvent(
                    "Open_Page",
                    bundleOf(
                        item.firebaseValue to pageName
                    )
                )
            AppEventsLogger.newLogger(context)
                .logEvent(
                    item.facebookValue,
                    bundleOf(
                        "Page" to pageName
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Facebook receives the price as the purchase's value-to-sum plus currency and ids; AppsFlyer
     * receives the same data as af_* map entries.
     */
    fun trackPayment(
        productId: String,
        price: Double,
        transactionId: String,
        currency: String
    ) {
        try {
            AppEventsLogger.newLogger(context)
                .logEvent(
                    "fb_mobile_purchase", price,
                    bundleOf(
                        "fb_currency" to currency,
                        "fb_content_type" to productId,
                        "fb_content_id" to transactionId
                    )
                )

            // If the Facebook call throws, this AppsFlyer call is skipped.
            AppsFlyerLib.getInstance().logEvent(
                context, "af_purchase",
                mapOf(
                    "af_revenue" to price,
                    "af_currency" to currency,
                    "af_content_type" to productId,
                    "af_content_id" to transactionId
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps a single key-value pair in a Bundle and forwards it to the Bundle overload.
     */
    fun trackCustomEvent(eventKey: String, key: String, value: String) {
        val bundle = bundleOf(key to value)
        AnalyticsManager.trackCustomEvent(eventKey, bundle)
    }

    /**
     * Sends to Firebase only, with no lookup-table check, so any event name passes through.
     */
    fun trackCustomEvent(eventKey: String, params: Bundle) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventKey, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
