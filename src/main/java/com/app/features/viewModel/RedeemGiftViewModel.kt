/*
 * Redeems a gift code through the use case and publishes the outcome as RedeemCode states in
 * LiveData. redeemGift sets Loading right away, sends the stored credentials with the code and app
 * name, and then, in the callback, either resets to Empty after handleFailure or maps the server's
 * response code to a result state.
 */
package com.app.features.viewModel

import androidx.lifecycle.MutableLiveData
import com.app.core.platform.BaseViewModel
import com.app.features.model.RedeemGiftBody
import com.app.features.useCase.RedeemGiftUseCase
import com.app.features.util.AppPreferences
import javax.inject.Inject

class RedeemGiftViewModel @Inject constructor(var redeemGiftUseCase: RedeemGiftUseCase): BaseViewModel() {

    val redeemGiftResponse = MutableLiveData<RedeemCode>(RedeemCode.Empty())

    fun redeemGift(code: String, appName: String){
        // Starts a request only when the current value is not a Loading state, so repeated taps
        // do not send duplicate redeem calls.
        if(redeemGiftResponse.value !is RedeemCode.Loading){
            // Setting value directly, not posting it, makes the Loading guard apply at once,
            // before a second tap can pass the check; LiveData requires this call on the main
            // thread.
            redeemGiftResponse.value = RedeemCode.Loading()
            // A missing stored email or password is sent as an empty string.
            redeemGiftUseCase.invoke(RedeemGiftBody(AppPreferences.email?:"",AppPreferences.pass?:"",code, appName)){
                it.fold({ failure ->
                    handleFailure(failure)
                    // Going back to Empty clears Loading, so the user can try again.
                    redeemGiftResponse.postValue(RedeemCode.Empty())
                }){ response->
                    val state = when(response.responseCode){
                        // Only codes 36, 37 and 38 map to specific states; any other code becomes
                        // Error.
                        36 -> RedeemCode.Invalid(response.message)
                        37 -> RedeemCode.Success(response.subscriptionType)
                        38 -> RedeemCode.AlreadyRedeemed(response.message)
                        else -> RedeemCode.Error()
                    }
                    redeemGiftResponse.postValue(state)
                }
            }
        }
    }
}
