/*
 * Turns ExternalIds into a JSON object with the keys "isrc", "ean" and "upc", and back again. Each
 * value goes through Moshi's String adapter, whose null result the fields accept.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExternalIdsJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalIds>() {
    /**
     * selectName returns a name's index in this list, so this order must match the branches in
     * fromJson: 0 is isrc, 1 is ean and 2 is upc.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isrc", "ean", "upc")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "isrc")

    override fun fromJson(reader: JsonReader): ExternalIds {
        var isrc: String? = null
        var ean: String? = null
        var upc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that never appears leaves its field null, and a repeated key keeps its last
            // value. An unknown name gives -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> isrc = nullableStringAdapter.fromJson(reader)
                1 -> ean = nullableStringAdapter.fromJson(reader)
                2 -> upc = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExternalIds(isrc = isrc, ean = ean, upc = upc)
    }

    override fun toJson(writer: JsonWriter, value: ExternalIds?) {
        if (value == null) {
            // A nullable ExternalIds is written through nullSafe(), which deals with null before
            // this method is reached.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isrc")
        nullableStringAdapter.toJson(writer, value.isrc)
        writer.name("ean")
        nullableStringAdapter.toJson(writer, value.ean)
        writer.name("upc")
        nullableStringAdapter.toJson(writer, value.upc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExternalIds)"
}
