/*
 * Converts AddedBy to and from JSON objects. fromJson reads fields in any order into nullable
 * locals and builds the object only after the whole JSON object has been consumed. toJson always
 * writes all five names in a fixed order. The order of names in the options table must match the
 * numbered branches in fromJson.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddedByJsonAdapter(moshi: Moshi) : JsonAdapter<AddedBy>() {
    /**
     * The index of each name here is what selectName returns, so reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("href",
            "id",
            "type",
            "uri",
            "name")

    /**
     * Shared by href, id, type and uri; the last argument only labels the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "href")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): AddedBy {
        var href: String? = null
        var id: String? = null
        var type: String? = null
        var uri: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails immediately, while an absent
                // field fails later when the object is built.
                0 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                // name accepts null, so both {"name": null} and a missing name give a null name.
                4 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here never appeared in the input. For example, an object
        // with only href and id fails on type, the first unset field checked.
        return AddedBy(
                href = href ?: throw Util.missingProperty("href", "href", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: AddedBy?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The field order written here is independent of the order accepted on input.
        writer.beginObject()
        writer.name("href")
        stringAdapter.toJson(writer, value.href)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AddedBy").append(')')
    }
}
