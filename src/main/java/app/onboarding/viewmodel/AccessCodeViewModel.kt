/*
 * Holds the observable state of the access-code screen, each mutable LiveData paired with a
 * read-only view. The mutable ones stay public so the loginWithCode and resendAccessCode
 * extensions can write them.
 */
package app.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.Event
import app.graphql.input.AccountStatus

class AccessCodeViewModel : ViewModel() {
    val mutableAccessCode = MutableLiveData<Event<AccountStatus>>()
    val accessCode: LiveData<Event<AccountStatus>> = mutableAccessCode

    val mutableErrorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = mutableErrorMessage

    val mutableNavigation = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = mutableNavigation

    /**
     * Starts false, so observers see no spinner before any request begins.
     */
    val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = mutableLoading
}
