/*
 * Maps each user-details update from the settings repository into a ProfileAndAccountViewState and
 * publishes it through a read-only StateFlow, collecting for as long as viewModelScope lives.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.input.AccountStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class ProfileAndAccountViewModel(val settingsRepository: SettingsRepository) : ViewModel() {

  /**
   * Starts at the all-default state, so observers see blank fields until the repository emits.
   */
  private val mutableViewState = MutableStateFlow(ProfileAndAccountViewState())

  val viewState: StateFlow<ProfileAndAccountViewState>
    get() = mutableViewState

  init {
    viewModelScope.launch {
      // scan emits its seed first, then one state per update; every field is overwritten from the
      // update, so each state depends only on the latest details, and the invite flag is true only
      // for SIGNED_UP.
      settingsRepository.userDetailsUpdates
          .scan(ProfileAndAccountViewState()) { viewState, domainModel ->
            viewState.copy(
                firstName = domainModel.firstName,
                pronoun = domainModel.pronoun,
                phoneNumber = domainModel.phoneNumber,
                partnerProfilePictureUri = domainModel.partnerProfilePictureUri,
                showResendPartnerInvite = domainModel.accountStatus == AccountStatus.SIGNED_UP)
          }
          .collect { mutableViewState.value = it }
    }
  }
}
