/*
 * Requests purchase history from the Google clients network repository, unpacking Params into its
 * token and its optional other value, which defaults to null; the result type is String.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.repository.GoogleClientsRepository

import javax.inject.Inject

class GetPurchaseHistoryUseCase @Inject constructor(private val googleClientsRepository: GoogleClientsRepository.Network): UseCase<String,GetPurchaseHistoryUseCase.Params>() {
    override suspend fun run(params:Params) = googleClientsRepository.getPurchaseHistory(params.token,params.other)
    data class Params(val token:String, val other:Int? = null)
}
