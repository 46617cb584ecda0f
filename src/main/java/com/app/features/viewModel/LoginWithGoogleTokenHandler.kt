/*
 * Turns a Google token response into a social login request by building a LoginSocialBody from the
 * email, app name and access token, plus purchase details taken from the view model. It then
 * passes the body and a LoginWithGoogleResultHandler to the view model's loginGoogleUseCase.
 */
package com.app.features.viewModel

import com.app.features.billing.BillingConstants
import com.app.features.model.GoogleTokenResponse
import com.app.features.model.LoginSocialBody

internal class LoginWithGoogleTokenHandler(
    private val model: LoginViewModel,
    private val email: String,
    private val appName: String
) : (GoogleTokenResponse) -> Unit {
    override fun invoke(googleTokenResponse: GoogleTokenResponse) {
        model.loginGoogleUseCase.invoke(
            LoginSocialBody(
                email,
                accessToken = googleTokenResponse.access_token,
                appName = appName,
                lastPurchase = model.purchaseItem?.let {
                    model.dateLoginFormat.format(
                        model.calculateLastPurchaseDate(it)
                    )
                },
                skuType = model.purchaseItem?.let {
                    BillingConstants.getTypeOfSkuForServer(it.products.first()).toString()
                },
                isPurchased = model.purchaseItem?.let { "1" }
            ), LoginWithGoogleResultHandler(model)
        )
    }
}
