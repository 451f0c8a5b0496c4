/*
 * Converts RecentTrackResult to and from a JSON object with a single track field, delegating the
 * track value to the Moshi adapter for SpotifyTrack. Reading skips unknown names and throws if
 * track is null or missing.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentTrackResultJsonAdapter(moshi: Moshi) : JsonAdapter<RecentTrackResult>() {

  /**
   * Index 0 in this table is what selectName returns for "track".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("track")

  private val trackAdapter: JsonAdapter<SpotifyTrack> =
      moshi.adapter<SpotifyTrack>(SpotifyTrack::class.java, emptySet(), "track")

  override fun fromJson(reader: JsonReader): RecentTrackResult {
    var track: SpotifyTrack? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name other than "track" yields -1 and is skipped; if "track" appears twice, the last
      // value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for track throws at once instead of being stored.
        0 -> track = trackAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track", "track",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without a track throws a missing-property error.
    return RecentTrackResult(
        track = track ?: throw Util.missingProperty("track", "track", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecentTrackResult?) {
    if (value_ == null) {
      // A null value is rejected here unless the adapter is wrapped with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("track")
    trackAdapter.toJson(writer, value_.track)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RecentTrackResult)"
}
