/*
 * Emails a book to the signed-in user by building a request from the saved email and password plus
 * the given app name, then passing it to the injected use case.
 */
package com.app.features.viewModel

import com.app.core.platform.BaseViewModel
import com.app.features.model.SaveDayStreakWithShareCallBody
import com.app.features.useCase.SendBookToMailUseCase
import com.app.features.util.AppPreferences

import javax.inject.Inject

class BookPromotionViewModel @Inject constructor(private val sendBookToMailUseCase: SendBookToMailUseCase) : BaseViewModel() {



    fun sendBookToMail(appName: String) {

        // Throws a NullPointerException if no email or password is stored.
        sendBookToMailUseCase.invoke(SaveDayStreakWithShareCallBody(AppPreferences.email!!,AppPreferences.pass!!,appName,""),
            onResult = {
                it.fold(
                    {
                    },

                    {
                    }
                )
            })
    }
}
