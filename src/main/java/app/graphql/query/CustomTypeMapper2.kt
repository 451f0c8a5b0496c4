package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedEditPartnerPhoneNumberMutation.Edit_partner_phone_number_user] through its companion reader. */
object CustomTypeMapper2 : (ResponseReader) -> TunedEditPartnerPhoneNumberMutation.Edit_partner_phone_number_user {
  override fun invoke(reader: ResponseReader): TunedEditPartnerPhoneNumberMutation.Edit_partner_phone_number_user = TunedEditPartnerPhoneNumberMutation.Edit_partner_phone_number_user(reader)
}
