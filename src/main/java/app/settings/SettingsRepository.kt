/*
 * Keeps settings state and is its own coroutine scope on Dispatchers.Default. Events sent into a
 * buffered channel are folded by EventReducer, starting from a default UserSettingsDetails, and
 * published through a replaying shared flow. A separate state flow holds the ritual repeat
 * frequency, which updateChallengeFrequency sets before its mutation and restores on failure.
 */
package app.settings

import android.net.Uri
import app.graphql.input.Gender
import app.graphql.input.RepeatFrequency
import app.graphql.input.UpdateRitualFrequencySpaceData
import app.graphql.query.Result
import app.graphql.query.TunedDownloadYourInformationQuery
import app.graphql.query.TunedUpdateRitualFrequencyMutation
import app.graphql.query.TunedUserDetailsQuery
import app.graphql.query.await
import app.paging.Resource
import app.userscoped.UserScoped
import com.apollographql.apollo.ApolloClient
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class SettingsRepository() : CoroutineScope {
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Default + Job()

  /**
   * Events folded into the current [UserSettingsDetails].
   */
  internal val events = Channel<SettingsEvent>(BUFFERED)

  /**
   * Inputs to EventReducer; Reset and Clear carry no data and only change the download-link
   * fields.
   */
  sealed class SettingsEvent {
    data class TunedUserDetailsQueryComplete(val data: TunedUserDetailsQuery.Data) : SettingsEvent() {
      val profile get() = data.viewer?.user
    }

    data class TunedUserSettingsUpdateMutationComplete(
      val firstName: String? = null,
      val pronoun: Gender? = null,
      val partnerNickName: String? = null,
      val partnerProfilePictureUri: Uri? = null
    ) : SettingsEvent()

    data class NotificationPreferencesUpdate(
      val isPushNotificationsAllowed: Boolean = false,
      val notifyOnShareWithPartner: Boolean = false,
      val notifyOnUpdateMood: Boolean = false,
      val notifyOnPartnerPosts: Boolean = false,
      val notifyOnPartnerMoodChanges: Boolean = false,
      val notifyOnPartnerReactsOrComments: Boolean = false
    ) : SettingsEvent()

    class ProfilePictureDownloaded(val downloadUri: Uri) : SettingsEvent()
    object Reset : SettingsEvent()
    object Clear : SettingsEvent()
  }

  /**
   * Starts as Loading; written by [fetchChallengeFrequency] and [updateChallengeFrequency].
   */
  internal val userDetailsState: MutableStateFlow<Resource<RepeatFrequency>> = MutableStateFlow(Resource.Loading)
  val userDetailsFlow: StateFlow<Resource<RepeatFrequency>> = userDetailsState.asStateFlow()

  val partnerState: MutableStateFlow<Resource<TunedDownloadYourInformationQuery.User>?> = MutableStateFlow(null)

  /**
   * replay = 1 lets a late collector receive the latest folded details at once.
   */
  private val userDetailsChannel = MutableSharedFlow<UserSettingsDetails>(replay = 1)
  val userDetailsUpdates = userDetailsChannel.asSharedFlow()

  val apolloClient: ApolloClient
    get() = UserScoped.getInstance().apolloClient

  /**
   * scan emits the default details before any event, so userDetailsUpdates first shows an empty
   * UserSettingsDetails; collecting ends only when the channel closes or the coroutine is
   * cancelled.
   */
  init {
    launch {
      events
        .receiveAsFlow()
        .scan(initial = UserSettingsDetails()) { userDetails, event ->
          EventReducer(userDetails, event)
        }
          .collect(EmitToChannel(userDetailsChannel))
    }
  }

  /**
   * Update ritual frequency
   */
  fun updateChallengeFrequency(
    frequency: RepeatFrequency
  ) {

    launch {
      // Captured before the optimistic write so it can be restored; when the state is not Content,
      // for example still Loading, the restore value is UNKNOWN__.
      val priorRepeatFrequency =
        (userDetailsState.value as? Resource.Content<RepeatFrequency>)?.value ?: RepeatFrequency.UNKNOWN__
      userDetailsState.value = Resource.Content(frequency)

      // With no space, error() throws IllegalStateException inside this coroutine and no mutation
      // is sent; otherwise await suspends until the result arrives.
      val result = apolloClient
        .mutate(
          TunedUpdateRitualFrequencyMutation(
            data = UpdateRitualFrequencySpaceData(
              clientMutationId = UUID.randomUUID().toString(),
              spaceId = UserScoped.getInstance().space()?.spaceId
                ?: error("Trying to update challenge frequency on a space that doesn't exist"),
              ritualFrequency = frequency
            )
          )
        )
        .await()

      // Result.Error writes the captured value back, undoing the optimistic write; Result.Data
      // leaves the new frequency in place.
      when(result) {
        is Result.Error -> {
          userDetailsState.value = Resource.Content(priorRepeatFrequency)
        }
        is Result.Data -> { }
      }
    }
  }
}

/**
 * Builds a random UUID string, the same form the mutation above creates inline for
 * clientMutationId.
 */
internal fun newClientMutationId(): String = UUID.randomUUID().toString()
