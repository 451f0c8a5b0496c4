/*
 * Converts Album to and from JSON. Nested lists go through adapters Moshi builds for List<AddedBy>
 * and List<AlbumImage>, which decode each element. An exception from any single artist or image
 * therefore aborts the whole album. All six fields are required: explicit nulls fail while
 * reading, and absent fields fail when the Album is built.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlbumJsonAdapter(moshi: Moshi) : JsonAdapter<Album>() {
    /**
     * This order fixes the indices 0 to 5 matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artists",
            "href",
            "id",
            "images",
            "name",
            "uri")

    /**
     * newParameterizedType keeps the element type, so each array entry is decoded as AddedBy
     * rather than as a generic map.
     */
    private val artistsAdapter: JsonAdapter<List<AddedBy>> = moshi.adapter(Types.newParameterizedType(List::class.java, AddedBy::class.java),
            emptySet(), "artists")

    /**
     * One adapter serves href, id, name and uri; the label only names the field in errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "href")

    /**
     * Decodes the images array element by element as AlbumImage, so a single image lacking url
     * fails the album.
     */
    private val imagesAdapter: JsonAdapter<List<AlbumImage>> = moshi.adapter(Types.newParameterizedType(List::class.java, AlbumImage::class.java),
            emptySet(), "images")

    override fun fromJson(reader: JsonReader): Album {
        var artists: List<AddedBy>? = null
        var href: String? = null
        var id: String? = null
        var images: List<AlbumImage>? = null
        var name: String? = null
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only null or absence fails.
                0 -> artists = artistsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artists",
                        "artists", reader)
                1 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href",
                        "href", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                3 -> images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                        "images", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                5 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in field order, so the first absent field listed is the one reported; missing
        // both id and name reports id.
        return Album(
                artists = artists ?: throw Util.missingProperty("artists", "artists", reader),
                href = href ?: throw Util.missingProperty("href", "href", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                images = images ?: throw Util.missingProperty("images", "images", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Album?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artists")
        // The list adapter writes a JSON array, and each element goes through its own element
        // adapter.
        artistsAdapter.toJson(writer, value.artists)
        writer.name("href")
        stringAdapter.toJson(writer, value.href)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("images")
        // Images are written in list order with the same field layout AlbumImageJsonAdapter reads
        // back.
        imagesAdapter.toJson(writer, value.images)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Album").append(')')
    }
}
