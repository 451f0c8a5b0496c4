package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TunedUserSettingsUpdateMarshaller(val params: TunedUserSettingsUpdateData): InputFieldMarshaller {
    /**
     * The two IDs are always written with CustomType.ID. Every other field is written only when
     * its `defined` flag is true, so unset fields are left out entirely.
     */
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("client_mutation_id", CustomType.ID, params.clientMutationId)
        writer.writeCustom("actor_id", CustomType.ID, params.actorId)
        if (params.name.defined) {
            writer.writeString("name", params.name.value)
        }
        if (params.partnerNickName.defined) {
            writer.writeString("partner_nick_name", params.partnerNickName.value)
        }
        if (params.partnerPictureFileHandle.defined) {
            writer.writeString("partner_picture_file_handle", params.partnerPictureFileHandle.value)
        }
        if (params.enablePushNotifications.defined) {
            writer.writeBoolean("enable_push_notifications", params.enablePushNotifications.value)
        }
        if (params.setNotifSharePartnerReminder.defined) {
            // A null `a` writes null through `?.rawValue` instead of throwing. Otherwise the enum's
            // string value is sent.
            writer.writeString("set_notif_share_partner_reminder", params.setNotifSharePartnerReminder.value?.rawValue)
        }
        if (params.setNotifUpdateMoodReminder.defined) {
            writer.writeString("set_notif_update_mood_reminder", params.setNotifUpdateMoodReminder.value?.rawValue)
        }
        if (params.setNotifNewLookbackReminder.defined) {
            writer.writeString("set_notif_new_lookback_reminder", params.setNotifNewLookbackReminder.value?.rawValue)
        }
        if (params.setNotifPartnerShares.defined) {
            writer.writeString("set_notif_partner_shares", params.setNotifPartnerShares.value?.rawValue)
        }
        if (params.setNotifPartnerUpdatesMood.defined) {
            writer.writeString("set_notif_partner_updates_mood", params.setNotifPartnerUpdatesMood.value?.rawValue)
        }
        if (params.setNotifPartnerReactsComments.defined) {
            writer.writeString("set_notif_partner_reacts_comments", params.setNotifPartnerReactsComments.value?.rawValue)
        }
        if (params.preferredPronoun.defined) {
            writer.writeString("preferred_pronoun", params.preferredPronoun.value?.rawValue)
        }
        if (params.partnerBdayMilestoneParams.defined) {
            // Milestone params are written from the nested value's marshaller, not as a plain string.
            writer.writeObject("partner_bday_milestone_params", params.partnerBdayMilestoneParams.value?.marshaller())
        }
        if (params.anniversaryMilestoneParams.defined) {
            writer.writeObject("anniversary_milestone_params", params.anniversaryMilestoneParams.value?.marshaller())
        }
    }
}
