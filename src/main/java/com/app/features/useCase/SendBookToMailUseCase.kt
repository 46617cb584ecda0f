/*
 * Passes a SaveDayStreakWithShareCallBody to the network session repository's sendBookToMail and
 * returns that call's result, which is declared with UseCase.None as its success type.
 */
package com.app.features.useCase

import com.app.core.interactor.UseCase
import com.app.features.model.SaveDayStreakWithShareCallBody
import com.app.features.repository.SessionRepository
import javax.inject.Inject

class SendBookToMailUseCase @Inject constructor(private val repository: SessionRepository.Network) :
    UseCase<UseCase.None, SaveDayStreakWithShareCallBody>() {

    override suspend fun run(params: SaveDayStreakWithShareCallBody) = repository.sendBookToMail(params)
}
