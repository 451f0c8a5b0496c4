/*
 * Holds the data download screen state and keeps it in step with the repository's user details
 * stream. Each domain model is folded by scan into a copy of the running state, and the result is
 * published through a read-only StateFlow.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class DownloadDataViewModel(
        val settingsRepository: SettingsRepository
) : ViewModel() {

    private val state = MutableStateFlow(DownloadDataViewState())
    val stateFlow: StateFlow<DownloadDataViewState> = state
        .asStateFlow()

    init {
        viewModelScope.launch {
            // scan emits its seed first, so the state returns to defaults before the first update
            // arrives.
            settingsRepository.userDetailsUpdates
                .scan(DownloadDataViewState()) { viewState, domainModel ->
                    viewState.copy(
                        isDownloading = domainModel.isDownloadLinkPending,
                        userName = domainModel.firstName,
                        downloadLink = domainModel.downloadLink
                    )
                }
                .collect {
                    state.value = it
                }
        }
    }
}
