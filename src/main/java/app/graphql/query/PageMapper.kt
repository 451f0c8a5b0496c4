/*
 * Builds the download-information query's Viewer: the __typename at FIELDS index 0 must be present
 * or the !! throws, and user at index 1 is read by ImageMapper and may be null.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object PageMapper : (ResponseReader) -> TunedDownloadYourInformationQuery.Viewer {
    override fun invoke(reader: ResponseReader): TunedDownloadYourInformationQuery.Viewer {
        return TunedDownloadYourInformationQuery.Viewer(
            __typename = reader.readString(TunedDownloadYourInformationQuery.Viewer.FIELDS[0])!!,
            user = reader.readObject(
                TunedDownloadYourInformationQuery.Viewer.FIELDS[1],
                ImageMapper
            )
        )
    }
}
