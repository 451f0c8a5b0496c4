/*
 * Converts between JSON and SpotifyRecentTracksResult with Moshi, reading only the key items and
 * skipping any other key. Because the field is a generic List, itemsAdapter is looked up by a
 * parameterized List<RecentTrackResult> type, so each element is decoded by the adapter Moshi
 * holds for RecentTrackResult. A missing or null items field throws.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SpotifyRecentTracksResult].
 */
public class SpotifyRecentTracksResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyRecentTracksResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * A plain List::class.java lookup would lose the element type, so the full type is built with
   * Types.newParameterizedType.
   */
  private val itemsAdapter: JsonAdapter<List<RecentTrackResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecentTrackResult::class.java),
      emptySet(), "items")

  public override fun fromJson(reader: JsonReader): SpotifyRecentTracksResult {
    var items: List<RecentTrackResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted and gives an empty list; only an absent key or a null value
    // fails.
    return SpotifyRecentTracksResult(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpotifyRecentTracksResult?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(
      46 +
          "SpotifyRecentTracksResult".length
  ) {
      append("GeneratedJsonAdapter(").append("SpotifyRecentTracksResult").append(')')
  }
}
