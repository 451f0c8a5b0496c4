/*
 * Holds the partner invite screen's state. On creation it starts mirroring user-detail updates
 * from the repository as the partner's number. sendInvite hands a new number to the repository,
 * and the repository's next update flows back into the state.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ManagePartnerInviteViewModel(val settingsRepository: SettingsRepository) : ViewModel() {

    /**
     * Holds the view state's defaults until the first user-details update arrives.
     */
    private val mutableState = MutableStateFlow(ManagePartnerInviteViewState())
    val state: StateFlow<ManagePartnerInviteViewState> = mutableState

    init {
        viewModelScope.launch {
            // Runs until the ViewModel is cleared, when viewModelScope is cancelled.
            settingsRepository.userDetailsUpdates.collect {
                mutableState.value = ManagePartnerInviteViewState(it.partnerPhoneNumber)
            }
        }
    }

    /**
     * Runs in the repository's scope, so leaving the screen does not cancel it.
     */
    fun sendInvite(phoneNumber: String) {
        settingsRepository.launch { settingsRepository.editPartnerPhoneNumber(phoneNumber) }
    }
}
