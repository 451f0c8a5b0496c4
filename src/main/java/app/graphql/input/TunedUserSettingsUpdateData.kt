/*
 * Holds one actor's settings update as a GraphQL input object, so a caller passes only the
 * settings to change and every other key is left unsent. marshaller() hands the whole object to
 * TunedUserSettingsUpdateMarshaller, which writes the two IDs as ID scalars first, then each
 * defined field under its snake_case key. ToggleState and Gender values go out as their raw enum
 * strings, and the two milestone params go out as nested objects through their own marshallers. A
 * field defined with a null value is still written, as null.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Only clientMutationId and actorId are required. Every other field defaults to Input.absent(),
 * and TunedUserSettingsUpdateMarshaller writes a field only when its `defined` flag is true, so a new
 * field needs a matching branch there.
 */
data class TunedUserSettingsUpdateData(
    val clientMutationId: String,
    val actorId: String,
    val name: Input<String> = Input.absent(),
    val partnerNickName: Input<String> = Input.absent(),
    val partnerPictureFileHandle: Input<String> = Input.absent(),
    val enablePushNotifications: Input<Boolean> = Input.absent(),
    val setNotifSharePartnerReminder: Input<ToggleState> = Input.absent(),
    val setNotifUpdateMoodReminder: Input<ToggleState> = Input.absent(),
    val setNotifNewLookbackReminder: Input<ToggleState> = Input.absent(),
    val setNotifPartnerShares: Input<ToggleState> = Input.absent(),
    val setNotifPartnerUpdatesMood: Input<ToggleState> = Input.absent(),
    val setNotifPartnerReactsComments: Input<ToggleState> = Input.absent(),
    val preferredPronoun: Input<Gender> = Input.absent(),
    val partnerBdayMilestoneParams: Input<ImportantMilestoneParams> = Input.absent(),
    val anniversaryMilestoneParams: Input<ImportantMilestoneParams> = Input.absent()
) : InputType {
  /**
   * A new marshaller is built on each call and reads this immutable instance, so the fields
   * written are the ones set at construction, and copy() is the way to vary them.
   */
  override fun marshaller(): InputFieldMarshaller = TunedUserSettingsUpdateMarshaller(this)

    /**
     * Lists all fifteen fields under the marshaller's keys, whether or not each one will be
     * written.
     */
    override fun toString(): String =
        "TunedUserSettingsUpdateData(client_mutation_id=$clientMutationId, actor_id=$actorId, name=$name, " +
            "partner_nick_name=$partnerNickName, partner_picture_file_handle=$partnerPictureFileHandle, " +
            "enable_push_notifications=$enablePushNotifications, " +
            "set_notif_share_partner_reminder=$setNotifSharePartnerReminder, " +
            "set_notif_update_mood_reminder=$setNotifUpdateMoodReminder, " +
            "set_notif_new_lookback_reminder=$setNotifNewLookbackReminder, " +
            "set_notif_partner_shares=$setNotifPartnerShares, " +
            "set_notif_partner_updates_mood=$setNotifPartnerUpdatesMood, " +
            "set_notif_partner_reacts_comments=$setNotifPartnerReactsComments, " +
            "preferred_pronoun=$preferredPronoun, " +
            "partner_bday_milestone_params=$partnerBdayMilestoneParams, " +
            "anniversary_milestone_params=$anniversaryMilestoneParams)"
}
