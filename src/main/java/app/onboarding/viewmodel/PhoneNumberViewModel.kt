/*
 * Holds the observable state of the phone-number screen: registration details, error dialog
 * content and the loading flag. The registerPhoneNumber extension writes the mutable halves.
 */
package app.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.Event

class PhoneNumberViewModel : ViewModel() {
    val mutableRegistrationDetails = MutableLiveData<Event<RegistrationDetails>>()
    val registrationDetails: LiveData<Event<RegistrationDetails>> = mutableRegistrationDetails

    val mutableErrorDialog = MutableLiveData<Event<ErrorDialogViewState>>()
    val errorDialog: LiveData<Event<ErrorDialogViewState>> = mutableErrorDialog

    val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Both fields default to null so callers fill in only what they have; registerPhoneNumber sets
     * only message.
     */
    data class ErrorDialogViewState(
        val title: String? = null,
        val message: String? = null
    )
}
