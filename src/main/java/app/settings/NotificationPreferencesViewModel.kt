/*
 * Exposes notification preference toggles as a StateFlow derived from the repository's
 * user-details updates. On creation it starts a coroutine in viewModelScope that folds each update
 * into a view state and publishes it. That coroutine is cancelled when the ViewModel is cleared.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class NotificationPreferencesViewModel(val settingsRepository: SettingsRepository) :
    ViewModel() {

    /**
     * Starts with every switch off; only this class writes the mutable flow, and consumers read it
     * through state.
     */
    private val mutableState = MutableStateFlow(NotificationPreferencesViewState())
    val state: StateFlow<NotificationPreferencesViewState> = mutableState

    init {
        viewModelScope.launch {
            // scan first emits its all-false seed, then one state per update with the six flags
            // copied from the domain model. For example, an update with only
            // isPushNotificationsAllowed true yields a state with that one flag set.
            settingsRepository.userDetailsUpdates
                .scan(NotificationPreferencesViewState()) { viewState, domainModel ->
                    viewState.copy(
                        isPushNotificationsAllowed = domainModel.isPushNotificationsAllowed,
                        notifyOnShareWithPartner = domainModel.notifyOnShareWithPartner,
                        notifyOnUpdateMood = domainModel.notifyOnUpdateMood,
                        notifyOnPartnerPosts = domainModel.notifyOnPartnerPosts,
                        notifyOnPartnerMoodChanges = domainModel.notifyOnPartnerMoodChanges,
                        notifyOnPartnerReactsOrComments = domainModel.notifyOnPartnerReactsOrComments
                    )
                }
                .collect { mutableState.value = it }
        }
    }
}
