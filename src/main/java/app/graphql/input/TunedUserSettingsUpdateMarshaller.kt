package app.graphql.input

class TunedUserSettingsUpdateMarshaller(val params: TunedUserSettingsUpdateData): g.c.a.a.v.f {
    /**
     * The two IDs are always written with CustomType.ID. Every other field is written only when
     * its `b` flag is true, so unset fields are left out entirely.
     */
    override fun a(writer: g.c.a.a.v.g_2) {
        writer.e("client_mutation_id", CustomType.ID, params.clientMutationId)
        writer.e("actor_id", CustomType.ID, params.actorId)
        if (params.name.b) {
            writer.g("name", params.name.a)
        }
        if (params.partnerNickName.b) {
            writer.g("partner_nick_name", params.partnerNickName.a)
        }
        if (params.partnerPictureFileHandle.b) {
            writer.g("partner_picture_file_handle", params.partnerPictureFileHandle.a)
        }
        if (params.enablePushNotifications.b) {
            writer.h("enable_push_notifications", params.enablePushNotifications.a)
        }
        if (params.setNotifSharePartnerReminder.b) {
            // A null `a` writes null through `?.d()` instead of throwing. Otherwise the enum's
            // string value is sent.
            writer.g("set_notif_share_partner_reminder", params.setNotifSharePartnerReminder.a?.d())
        }
        if (params.setNotifUpdateMoodReminder.b) {
            writer.g("set_notif_update_mood_reminder", params.setNotifUpdateMoodReminder.a?.d())
        }
        if (params.setNotifNewLookbackReminder.b) {
            writer.g("set_notif_new_lookback_reminder", params.setNotifNewLookbackReminder.a?.d())
        }
        if (params.setNotifPartnerShares.b) {
            writer.g("set_notif_partner_shares", params.setNotifPartnerShares.a?.d())
        }
        if (params.setNotifPartnerUpdatesMood.b) {
            writer.g("set_notif_partner_updates_mood", params.setNotifPartnerUpdatesMood.a?.d())
        }
        if (params.setNotifPartnerReactsComments.b) {
            writer.g("set_notif_partner_reacts_comments", params.setNotifPartnerReactsComments.a?.d())
        }
        if (params.preferredPronoun.b) {
            writer.g("preferred_pronoun", params.preferredPronoun.a?.d())
        }
        if (params.partnerBdayMilestoneParams.b) {
            // Milestone params are written from `a()` on the nested value, not as a plain string.
            writer.b("partner_bday_milestone_params", params.partnerBdayMilestoneParams.a?.a())
        }
        if (params.anniversaryMilestoneParams.b) {
            writer.b("anniversary_milestone_params", params.anniversaryMilestoneParams.a?.a())
        }
    }
}
