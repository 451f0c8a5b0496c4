/*
 * Maps the repository's flow of user details into partner screen state, keeping only the partner
 * nickname and picture, and holds the latest state for the UI to observe.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch

class PartnerInfoViewModel(
    val settingsRepository: SettingsRepository
) : ViewModel() {

    private val stateFlow = MutableStateFlow(PartnerInfoViewState())

    // StateFlow only emits distinct values
    val state: StateFlow<PartnerInfoViewState> = stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // runningFold first emits the default state, which equals the initial value, so
            // nothing changes. Each later item replaces the state outright because the accumulator
            // is ignored. The collection stops when viewModelScope is cancelled.
            settingsRepository.userDetailsUpdates
                .runningFold(PartnerInfoViewState()) { _, domainModel ->
                    PartnerInfoViewState(
                        nickname = domainModel.partnerNickname,
                        partnerProfilePictureUri = domainModel.partnerProfilePictureUri
                    )
                }
                .collect {
                    stateFlow.value = it
                }
        }
    }
}
