/*
 * Converts PushNotifExtraParams to and from JSON by hand, using one nullable string adapter for
 * every field. Reading walks the object once and matches each key against the options table by
 * index, so keys may arrive in any order. Unknown keys are skipped, and keys that never appear
 * leave their field null. Writing emits all nine keys in a fixed order and passes null values to
 * the string adapter.
 */
package com.facebook.npe.tuned.fms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushNotifExtraParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotifExtraParams>() {
  /**
   * Each name's position here must match its branch number in fromJson, so reordering one without
   * the other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "j", "p", "type", "PushNotifId", "om", "of", "opr", "opa", "omt")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "jewelNotifId")

  override fun fromJson(reader: JsonReader): PushNotifExtraParams? {
    reader.beginObject()
    var jewelNotifId: String? = null
    var postId: String? = null
    var type: String? = null
    var pushNotifId: String? = null
    var openMood: String? = null
    var openFuture: String? = null
    var openPresent: String? = null
    var openPast: String? = null
    var openMoodPresent: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> jewelNotifId = stringAdapter.fromJson(reader)
        1 -> postId = stringAdapter.fromJson(reader)
        2 -> type = stringAdapter.fromJson(reader)
        3 -> pushNotifId = stringAdapter.fromJson(reader)
        4 -> openMood = stringAdapter.fromJson(reader)
        5 -> openFuture = stringAdapter.fromJson(reader)
        6 -> openPresent = stringAdapter.fromJson(reader)
        7 -> openPast = stringAdapter.fromJson(reader)
        8 -> openMoodPresent = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys never appeared stay null; for example, {"p":"1"} yields an object with
    // only postId set.
    return PushNotifExtraParams(
        jewelNotifId, postId, type, pushNotifId, openMood, openFuture, openPresent, openPast,
        openMoodPresent)
  }

  override fun toJson(writer: JsonWriter, value: PushNotifExtraParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("j")
    stringAdapter.toJson(writer, value.jewelNotifId)
    writer.name("p")
    stringAdapter.toJson(writer, value.postId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("PushNotifId")
    stringAdapter.toJson(writer, value.pushNotifId)
    writer.name("om")
    stringAdapter.toJson(writer, value.openMood)
    writer.name("of")
    stringAdapter.toJson(writer, value.openFuture)
    writer.name("opr")
    stringAdapter.toJson(writer, value.openPresent)
    writer.name("opa")
    stringAdapter.toJson(writer, value.openPast)
    writer.name("omt")
    stringAdapter.toJson(writer, value.openMoodPresent)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PushNotifExtraParams)"
}
