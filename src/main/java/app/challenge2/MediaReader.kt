/*
 * Parses NotificationInfo.CtaInfo from a required first value, then builds a fragments wrapper
 * whose single value comes from StatusMapper.
 */
package app.challenge2

import app.challenge2.ResponseReader

object MediaReader : Function1<ResponseReader, NotificationInfo.CtaInfo> {
  override operator fun invoke(reader: ResponseReader): NotificationInfo.CtaInfo = NotificationInfo.CtaInfo(
      reader.e(NotificationInfo.CtaInfo.fields[0])!!,
      NotificationInfo.CtaInfo.CtaInfoFragments(
          reader.a(NotificationInfo.CtaInfo.CtaInfoFragments.fields[0], StatusMapper)!!
      )
  )
}
