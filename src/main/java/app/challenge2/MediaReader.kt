package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object MediaReader : Function1<ResponseReader, NotificationInfo.Cta_info> {
  /**
   * Both the outer first field and the fragment value are forced non-null, so either being null
   * throws.
   */
  override operator fun invoke(reader: ResponseReader): NotificationInfo.Cta_info = NotificationInfo.Cta_info(
      reader.readString(NotificationInfo.Cta_info.fields[0])!!,
      NotificationInfo.Cta_info.Fragments(
          reader.readFragment(NotificationInfo.Cta_info.Fragments.fields[0]) { reader -> CallToActionInfo(reader) }!!
      )
  )
}
