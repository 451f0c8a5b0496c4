/*
 * Reads StatusDetailInfo.ProfilePicture from a required first value and a second value produced by
 * NodeWithImageReader.
 */
package app.challenge2

import app.challenge2.ResponseReader

object NodeReader2 : Function1<ResponseReader, StatusDetailInfo.ProfilePicture> {
  override operator fun invoke(reader: ResponseReader): StatusDetailInfo.ProfilePicture = StatusDetailInfo.ProfilePicture(
      reader.e(StatusDetailInfo.ProfilePicture.FIELDS[0])!!,
      reader.a(StatusDetailInfo.ProfilePicture.FIELDS[1], NodeWithImageReader)
  )
}
