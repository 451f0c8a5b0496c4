package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedEditPartnerPhoneNumberMutation.User] through its companion reader. */
object SongReader : (ResponseReader) -> TunedEditPartnerPhoneNumberMutation.User {
  override fun invoke(reader: ResponseReader): TunedEditPartnerPhoneNumberMutation.User = TunedEditPartnerPhoneNumberMutation.User(reader)
}
