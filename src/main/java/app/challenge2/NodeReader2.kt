package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Values are read in FIELDS index order, and a null first value makes !! throw
 * NullPointerException.
 */
object NodeReader2 : Function1<ResponseReader, StatusDetailInfo.ProfilePicture> {
  override operator fun invoke(reader: ResponseReader): StatusDetailInfo.ProfilePicture = StatusDetailInfo.ProfilePicture(
      reader.readString(StatusDetailInfo.ProfilePicture.FIELDS[0])!!,
      reader.readFragment(StatusDetailInfo.ProfilePicture.FIELDS[1], NodeWithImageReader)
  )
}
