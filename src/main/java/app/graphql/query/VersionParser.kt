/*
 * Reads a ProfilePicture: the typename, plus an AsPhoto fragment delegated to LinkAttrParser.
 */
package app.graphql.query

import app.graphql.query.TunedChallengeQuery.ProfilePicture
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedChallengeQuery.ProfilePicture data.
 */
internal object VersionParser : (ResponseReader) -> ProfilePicture {
  override fun invoke(reader: ResponseReader): ProfilePicture {
    // asPhoto is not asserted, so a picture without the photo fragment leaves that property null.
    return ProfilePicture(
        __typename = reader.readString(ProfilePicture.FIELDS[0])!!,
        asPhoto = reader.readFragment(ProfilePicture.FIELDS[1], LinkAttrParser)
    )
  }
}
