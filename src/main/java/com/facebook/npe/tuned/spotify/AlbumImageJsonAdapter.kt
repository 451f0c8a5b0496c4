/*
 * Converts AlbumImage to and from JSON objects with fields height, url and width in any order.
 * Unknown names are skipped and only url is mandatory. toJson always writes the three names in the
 * same order.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlbumImageJsonAdapter(moshi: Moshi) : JsonAdapter<AlbumImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "url", "width")

    /**
     * Uses the boxed Integer type, so height and width may be null; one adapter serves both
     * fields.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun fromJson(reader: JsonReader): AlbumImage {
        var height: Int? = null
        var url: String? = null
        var width: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent height stays null without error, unlike url.
                0 -> height = integerAdapter.fromJson(reader)
                // An explicit null url fails here; an absent url fails after the loop.
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                2 -> width = integerAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only url is checked here; for example, {"height":300} ends in a missing-property error
        // for url.
        return AlbumImage(
                height = height,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                width = width
        )
    }

    override fun toJson(writer: JsonWriter, value: AlbumImage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        integerAdapter.toJson(writer, value.height)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        integerAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AlbumImage").append(')')
    }
}
