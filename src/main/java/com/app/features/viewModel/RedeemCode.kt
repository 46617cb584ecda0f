/*
 * Closed set of redeem states, so a when over them can be exhaustive without else.
 */
package com.app.features.viewModel

sealed class RedeemCode {
    class Success(val type: String) : RedeemCode()
    class AlreadyRedeemed(val msg: String) : RedeemCode()
    class Invalid(val msg: String) : RedeemCode()
    class Error : RedeemCode()
    class Empty : RedeemCode()
    class Loading : RedeemCode()
}
