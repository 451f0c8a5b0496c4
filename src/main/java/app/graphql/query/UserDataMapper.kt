/*
 * Builds the user returned by the settings-update mutation, reading ten fields by position from
 * TunedUserSettingsUpdateMutation.User.FIELDS. Only __typename is required, and every other value
 * stays null when it is absent.
 */
package app.graphql.query

import app.graphql.input.Gender
import app.graphql.input.ToggleState
import com.apollographql.apollo.api.internal.ResponseReader

object UserDataMapper : (ResponseReader) -> TunedUserSettingsUpdateMutation.User {
    override fun invoke(reader: ResponseReader): TunedUserSettingsUpdateMutation.User {
        return TunedUserSettingsUpdateMutation.User(
            __typename = reader.readString(TunedUserSettingsUpdateMutation.User.FIELDS[0])!!,
            name = reader.readString(TunedUserSettingsUpdateMutation.User.FIELDS[1]),
            preferredPronoun = reader.readString(TunedUserSettingsUpdateMutation.User.FIELDS[2])?.let {
                // preferred_pronoun arrives as a string and becomes a Gender only when it is
                // present.
                Gender.safeValueOf(it)
            },
            enablePhotoTagging = reader.readBoolean(TunedUserSettingsUpdateMutation.User.FIELDS[3]),
            hasJoinedChallenge = reader.readString(TunedUserSettingsUpdateMutation.User.FIELDS[4])?.let {
                // Indexes 4 through 8 follow one pattern, a nullable string converted with
                // ToggleState.safeValueOf, so their order in FIELDS must match these reads.
                ToggleState.safeValueOf(it)
            },
            hasAcknowledgedAutoDisplay = reader.readString(TunedUserSettingsUpdateMutation.User.FIELDS[5])?.let {
                ToggleState.safeValueOf(it)
            },
            hasCreatorData = reader.readString(TunedUserSettingsUpdateMutation.User.FIELDS[6])?.let {
                ToggleState.safeValueOf(it)
            },
            isProposalEnabled = reader.readString(TunedUserSettingsUpdateMutation.User.FIELDS[7])?.let {
                ToggleState.safeValueOf(it)
            },
            isFacebookNotEnabled = reader.readString(TunedUserSettingsUpdateMutation.User.FIELDS[8])?.let {
                // account_status at index 9, read next, is kept as the raw string with no enum
                // conversion.
                ToggleState.safeValueOf(it)
            },
            accountStatus = reader.readString(TunedUserSettingsUpdateMutation.User.FIELDS[9])
        )
    }
}
