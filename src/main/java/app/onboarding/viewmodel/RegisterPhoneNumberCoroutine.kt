/*
 * Registers a phone number as an extension on PhoneNumberViewModel, running the request on the IO
 * dispatcher with loading true only while it runs. Success posts RegistrationDetails holding both
 * number forms, with the returned value cast to String as the userId. Failure posts an error
 * dialog whose message is the exception text, or empty if there is none.
 */
package app.onboarding.viewmodel

import app.dialog.Result
import app.event.Event
import app.onboarding.handler.PhoneRegistrationAsync
import app.phonenumber.PhoneNumberData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhoneNumberViewModel.registerPhoneNumber(partnerPhone: PhoneNumberData) {
    mutableLoading.value = true

    val registrationResult = withContext(Dispatchers.IO) {
        PhoneRegistrationAsync(partnerPhone.e164Number)
    }

    mutableLoading.value = false
    when(registrationResult) {
        is Result.Success -> mutableRegistrationDetails.value = Event(
            RegistrationDetails(
                partnerPhone.e164Number,
                partnerPhone.displayNumber,
                registrationResult.value as String
            )
        )

        is Result.Failure -> mutableErrorDialog.value = Event(
            PhoneNumberViewModel.ErrorDialogViewState(
                message = registrationResult.exception.message ?: "",
            )
        )
    }
}
