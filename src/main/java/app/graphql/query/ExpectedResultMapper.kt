/*
 * Builds a HighlightData from one ResponseReader, reading each value by its index in
 * HighlightData.FIELDS. Enum-like strings go through safeValueOf only when present, and the three
 * nested objects are handed to separate mappers.
 */
package app.graphql.query

import app.challenge2.FeedMapper
import app.challenge2.HighlightData
import app.challenge2.LinkMapper2
import app.challenge2.ProfileMapper2
import app.graphql.input.HighlightCoverStyle
import app.graphql.input.ListCreationType
import app.graphql.input.Music
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ExpectedResultMapper : Function1<ResponseReader, Any?> {
    /**
     * __typename uses !!, so a missing value throws NullPointerException; every other field stays
     * nullable and becomes null when absent.
     */
    override fun invoke(reader: ResponseReader): Any? =
        HighlightData(__typename = reader.readString(HighlightData.FIELDS[0])!!,
        id = reader.readCustomType<kotlin.String>(HighlightData.FIELDS[1] as
                ResponseField.CustomTypeField),
        highlightType = reader.readString(HighlightData.FIELDS[2])?.let { ListCreationType.safeValueOf(it) },
        bgColor =
        reader.readString(HighlightData.FIELDS[3])?.let { HighlightCoverStyle.safeValueOf(it) },
        music = reader.readString(HighlightData.FIELDS[4])?.let { Music.safeValueOf(it) },
        title = reader.readString(HighlightData.FIELDS[5]), highlightVideo =
        reader.readObject<HighlightData.HighlightVideo>(HighlightData.FIELDS[6]) {
            // This lambda's reader shadows the outer one, so the mapper reads the nested object,
            // not the top-level record.
            reader -> ProfileMapper2.invoke(reader)
        }, coverPhoto = reader.readObject<HighlightData.CoverPhoto>(HighlightData.FIELDS[7]) { reader ->
            LinkMapper2.invoke(reader)
        }, posts = reader.readObject<HighlightData.Posts>(HighlightData.FIELDS[8]) { reader ->
            FeedMapper.invoke(reader)
        })
}
