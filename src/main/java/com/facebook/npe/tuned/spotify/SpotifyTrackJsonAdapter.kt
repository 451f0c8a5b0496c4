/*
 * Converts a SpotifyTrack to and from JSON with Moshi, mapping the snake_case keys duration_ms,
 * external_urls and external_ids to the Kotlin properties. The child adapters for each property
 * type are fetched once from the Moshi instance at construction and reused on every call. fromJson
 * accepts keys in any order and collects them into local nullable variables, skipping unknown
 * keys. It builds the track only after the object ends and throws if a required field is missing
 * or null. toJson writes the property names in a fixed order.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpotifyTrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotifyTrack>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; adding a key needs a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("album", "artists",
        "duration_ms", "href", "id", "name", "uri", "external_urls", "external_ids")

    private val albumAdapter: JsonAdapter<Album> = moshi.adapter(Album::class.java, emptySet(),
        "album")

    private val artistsAdapter: JsonAdapter<List<AddedBy>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddedBy::class.java), emptySet(),
            "artists")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null reads as a
     * Kotlin null instead of failing as a primitive.
     */
    private val durationMsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "durationMs")

    /**
     * One String adapter serves href, id, name and uri; the "href" argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "href")

    private val externalUrlsAdapter: JsonAdapter<ExternalUrls> =
        moshi.adapter(ExternalUrls::class.java, emptySet(), "externalUrls")

    private val externalIdsAdapter: JsonAdapter<ExternalIds> =
        moshi.adapter(ExternalIds::class.java, emptySet(), "externalIds")

    override fun fromJson(reader: JsonReader): SpotifyTrack? {
        var album: Album? = null
        var artists: List<AddedBy>? = null
        var durationMs: Int? = null
        var href: String? = null
        var id: String? = null
        var name: String? = null
        var uri: String? = null
        var externalUrls: ExternalUrls? = null
        var externalIds: ExternalIds? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key and -1 for any other key; if a
            // key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A required key that is present but null throws here, while a key that is
                    // absent is caught later by missingProperty.
                    album = albumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("album",
                        "album", reader)
                }
                1 -> {
                    artists = artistsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "artists", "artists", reader)
                }
                2 -> {
                    // Optional fields accept null and also stay null when their key is absent.
                    durationMs = durationMsAdapter.fromJson(reader)
                }
                3 -> {
                    href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href",
                        "href", reader)
                }
                4 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                6 -> {
                    uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
                        reader)
                }
                7 -> {
                    externalUrls = externalUrlsAdapter.fromJson(reader)
                }
                8 -> {
                    externalIds = externalIdsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and the value of an unknown key must be consumed, or the next
                    // hasNext or selectName would read the stream out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SpotifyTrack(
            album = album ?: throw Util.missingProperty("album", "album", reader),
            artists = artists ?: throw Util.missingProperty("artists", "artists", reader),
            durationMs = durationMs,
            href = href ?: throw Util.missingProperty("href", "href", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            externalUrls = externalUrls,
            externalIds = externalIds
        )
    }

    override fun toJson(writer: JsonWriter, value: SpotifyTrack?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("album")
        albumAdapter.toJson(writer, value.album)
        writer.name("artists")
        artistsAdapter.toJson(writer, value.artists)
        writer.name("duration_ms")
        // A null duration goes to the boxed Integer adapter, which emits a JSON null; Moshi's
        // JsonWriter drops that name-value pair unless serializeNulls is enabled.
        durationMsAdapter.toJson(writer, value.durationMs)
        writer.name("href")
        stringAdapter.toJson(writer, value.href)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("external_urls")
        externalUrlsAdapter.toJson(writer, value.externalUrls)
        writer.name("external_ids")
        externalIdsAdapter.toJson(writer, value.externalIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpotifyTrack)"
}
