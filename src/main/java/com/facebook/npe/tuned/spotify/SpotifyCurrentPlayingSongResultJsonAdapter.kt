/*
 * Converts between JSON and SpotifyCurrentPlayingSongResult with Moshi. options matches only the
 * key item, and fromJson walks the object, passing that value to itemAdapter and skipping every
 * other key. toJson writes back an object with that single key. A missing or null item throws, so
 * a decoded result always has a track.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SpotifyCurrentPlayingSongResult].
 */
public class SpotifyCurrentPlayingSongResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyCurrentPlayingSongResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item")

  private val itemAdapter: JsonAdapter<SpotifyTrack> =
      moshi.adapter(SpotifyTrack::class.java, emptySet(), "item")

  public override fun fromJson(reader: JsonReader): SpotifyCurrentPlayingSongResult {
    var item: SpotifyTrack? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for item and -1 for any other name; a repeated item key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> item = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"other":1} leaves item null after the loop, so a missing-property error is thrown here.
    return SpotifyCurrentPlayingSongResult(
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpotifyCurrentPlayingSongResult?):
      Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    itemAdapter.toJson(writer, value.item)
    writer.endObject()
  }

  /**
   * The capacity argument only sizes the builder; the result is always
   * GeneratedJsonAdapter(SpotifyCurrentPlayingSongResult).
   */
  public override fun toString(): String = buildString(
      22 +
          "SpotifyCurrentPlayingSongResult".length
  ) {
      append("GeneratedJsonAdapter(").append("SpotifyCurrentPlayingSongResult").append(')')
  }
}
