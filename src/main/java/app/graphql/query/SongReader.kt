package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object SongReader : (ResponseReader) -> TunedEditPartnerPhoneNumberMutation.User {
  override fun invoke(reader: ResponseReader): TunedEditPartnerPhoneNumberMutation.User = TunedEditPartnerPhoneNumberMutation.User(reader)
}
