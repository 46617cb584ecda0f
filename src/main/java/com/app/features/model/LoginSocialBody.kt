package com.app.features.model

/**
 * Body of the Facebook, Google and Apple logins. The callers name some values differently
 * (accessToken for source, isPurchased for appVersion, skuType for type, lastPurchase for
 * lastPurchaseDate); those names are folded into the fields that are sent.
 */
class LoginSocialBody(
    val email: String,
    val emailEnterManual: Boolean = false,
    source: String? = null,
    val token: String? = null,
    accessToken: String? = null,
    val appName: String,
    appVersion: String? = null,
    type: String? = null,
    lastPurchaseDate: String? = null,
    lastPurchase: String? = null,
    skuType: String? = null,
    isPurchased: String? = null
) {
    val source: String? = source ?: accessToken
    val appVersion: String? = appVersion ?: isPurchased
    val type: String? = type ?: skuType
    val lastPurchaseDate: String? = lastPurchaseDate ?: lastPurchase
}
