/*
 * Forwards a SupportBody to the network support repository's sendSupportEmail and returns its
 * result, declared as a LiveData of Boolean rather than a plain value.
 */
package com.app.features.useCase

import androidx.lifecycle.LiveData
import com.app.core.interactor.UseCase
import com.app.features.model.SupportBody
import com.app.features.repository.SupportRepository
import javax.inject.Inject

class SendSupportEmailUseCase @Inject constructor(private val supportRepository: SupportRepository.Network) : UseCase<LiveData<Boolean>, SupportBody>() {

    override suspend fun run(params: SupportBody) = supportRepository.sendSupportEmail(params)
}
