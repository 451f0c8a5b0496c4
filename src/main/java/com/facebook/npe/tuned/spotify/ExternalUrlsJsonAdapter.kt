/*
 * Reads and writes ExternalUrls as a JSON object whose one required key is "spotify". Other keys
 * are skipped on read, and a repeated key keeps its last value.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spotify")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "spotify")

    override fun fromJson(reader: JsonReader): ExternalUrls {
        var spotify: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull, which names the property and
                // the reader's path.
                0 -> spotify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spotify",
                        "spotify", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails only at this point, after the whole object has been
        // consumed, with missingProperty.
        return ExternalUrls(
                spotify = spotify ?: throw Util.missingProperty("spotify", "spotify", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalUrls?) {
        // Nullable values are written through nullSafe(), which handles null before this point.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spotify")
        stringAdapter.toJson(writer, value.spotify)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExternalUrls)"
}
