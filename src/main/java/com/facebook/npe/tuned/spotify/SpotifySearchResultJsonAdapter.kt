/*
 * Converts between JSON and SpotifySearchResult with Moshi, using options to match the one key
 * tracks and tracksAdapter to decode or encode its SearchTrackResult value. fromJson reads the
 * whole object before it checks that tracks was set, then builds the result; toJson writes the
 * object back with that single key.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SpotifySearchResult].
 */
public class SpotifySearchResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifySearchResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tracks")

  private val tracksAdapter: JsonAdapter<SearchTrackResult> =
      moshi.adapter(SearchTrackResult::class.java, emptySet(), "tracks")

  public override fun fromJson(reader: JsonReader): SpotifySearchResult {
    var tracks: SearchTrackResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "tracks": null throws here at once, while an absent key fails only after the loop.
        0 -> tracks = tracksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracks", "tracks",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpotifySearchResult(
        tracks = tracks ?: throw Util.missingProperty("tracks", "tracks", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpotifySearchResult?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracks")
    tracksAdapter.toJson(writer, value.tracks)
    writer.endObject()
  }

  /**
   * The builder capacity is only a size hint; the result is always
   * GeneratedJsonAdapter(SpotifySearchResult).
   */
  public override fun toString(): String = buildString(
      39 +
          "SpotifySearchResult".length
  ) {
      append("GeneratedJsonAdapter(").append("SpotifySearchResult").append(')')
  }
}
