package app.graphql.input

/**
 * Only clientMutationId and actorId are required. Every other field defaults to k(null, false),
 * and TunedUserSettingsUpdateMarshaller writes a field only when its `b` flag is true, so a new
 * field needs a matching branch there.
 */
data class TunedUserSettingsUpdateData(
    val clientMutationId: String,
    val actorId: String,
    val name: g.c.a.a.k<String> = g.c.a.a.k(null, false),
    val partnerNickName: g.c.a.a.k<String> = g.c.a.a.k(null, false),
    val partnerPictureFileHandle: g.c.a.a.k<String> = g.c.a.a.k(null, false),
    val enablePushNotifications: g.c.a.a.k<Boolean> = g.c.a.a.k(null, false),
    val setNotifSharePartnerReminder: g.c.a.a.k<ToggleState> = g.c.a.a.k(null, false),
    val setNotifUpdateMoodReminder: g.c.a.a.k<ToggleState> = g.c.a.a.k(null, false),
    val setNotifNewLookbackReminder: g.c.a.a.k<ToggleState> = g.c.a.a.k(null, false),
    val setNotifPartnerShares: g.c.a.a.k<ToggleState> = g.c.a.a.k(null, false),
    val setNotifPartnerUpdatesMood: g.c.a.a.k<ToggleState> = g.c.a.a.k(null, false),
    val setNotifPartnerReactsComments: g.c.a.a.k<ToggleState> = g.c.a.a.k(null, false),
    val preferredPronoun: g.c.a.a.k<Gender> = g.c.a.a.k(null, false),
    val partnerBdayMilestoneParams: g.c.a.a.k<ImportantMilestoneParams> = g.c.a.a.k(null, false),
    val anniversaryMilestoneParams: g.c.a.a.k<ImportantMilestoneParams> = g.c.a.a.k(null, false)
) : g.c.a.a.l {
    /**
     * The labels mirror the keys the marshaller writes, so keep both in step when renaming a
     * field.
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
