/*
 * Restores purchases by recording a restored subscription on the server and by fetching the
 * purchase history page by page. getPurchaseHistory calls itself with the same token while
 * findAnotherCall finds a next-page offset in the latest response. queryCall carries that offset
 * between calls and responseBuilder collects the text of every page, so only one fetch chain
 * should run at a time. The joined text is posted once through allPurchasesResponse when no offset
 * remains or when a page fails.
 */
package com.app.features.viewModel

import com.app.core.platform.BaseViewModel
import com.app.features.model.AddSubscriptionBody
import com.app.features.useCase.AddSubscriptionUseCase
import com.app.features.useCase.GetPurchaseHistoryUseCase
import com.app.features.util.AppPreferences
import com.app.features.util.SingleLiveEvent
import javax.inject.Inject

class RestorePurchaseViewModel @Inject constructor(
    private val addSubscriptionUseCase: AddSubscriptionUseCase,
    private val getPurchaseHistoryUseCase: GetPurchaseHistoryUseCase
) : BaseViewModel() {

    val allPurchasesResponse = SingleLiveEvent<String>()
    var queryCall : Int? = null
    var responseBuilder = StringBuilder()

    fun addSubscription(
        email: String,
        purchaseDate: String,
        appName: String
    ){
        // No callback is passed, so the result of this request is not observed here.
        addSubscriptionUseCase.invoke(
            AddSubscriptionBody(email,AppPreferences.pass?:"",purchaseDate, "9",appName,"1",null,null,null)
        )
        // The flag is set as soon as the request is sent, without waiting for a result.
        AppPreferences.alreadyRestorePurchaseAddedToServer = true
    }


    fun getPurchaseHistory(token: String){
        getPurchaseHistoryUseCase.invoke(GetPurchaseHistoryUseCase.Params(token,queryCall)){
            it.fold(
                {
                    // On failure the offset is cleared and the pages collected so far are still
                    // posted. The builder is then replaced, so the next run starts empty.
                    queryCall = null
                    allPurchasesResponse.postValue(responseBuilder.toString())
                    responseBuilder = StringBuilder()
                    handleFailure(it) },
                {response->
                    responseBuilder.append(response)
                    // For example, a page containing "purchaseHistory?o=40" yields 40, which the
                    // next call sends as its offset.
                    queryCall = findAnotherCall(response)
                    when(queryCall){
                        null -> allPurchasesResponse.postValue(responseBuilder.toString())
                        else -> getPurchaseHistory(token)
                    }
                }
            )
        }
    }

    // Reads the numeric offset of the next history page, or null if there is none.
    internal fun findAnotherCall(response: String) : Int?{
        val index = response.indexOf("purchaseHistory?o=")
        return if(index != -1){
            var answer = ""
            var part = 0
            // 18 is the length of "purchaseHistory?o=", so index + 18 is the first character after
            // the marker.
            while(response[index + 18 + part].isDigit()){
                answer += response[index + 18 + part]
                part++
            }
            // If no digit follows the marker, answer stays empty and parseInt throws
            // NumberFormatException.
            Integer.parseInt(answer)
        }else{
            null
        }
    }
}
