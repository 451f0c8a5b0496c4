/*
 * Converts SearchTrackResult to and from a JSON object with one items field. It delegates the
 * array to a Moshi adapter for List<SpotifyTrack> built from a parameterized type. Unknown names
 * are skipped, and a null or absent items field throws.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchTrackResultJsonAdapter(moshi: Moshi) : JsonAdapter<SearchTrackResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * The parameterized type makes Moshi decode each array element with the SpotifyTrack adapter.
   */
  private val itemsAdapter: JsonAdapter<List<SpotifyTrack>> =
      moshi.adapter<List<SpotifyTrack>>(Types.newParameterizedType(List::class.java,
       SpotifyTrack::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): SearchTrackResult {
    var items: List<SpotifyTrack>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns 0 only for "items"; a JSON null there throws, while an empty array
        // gives an empty list.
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
    // If "items" never appeared, construction fails with a missing-property error rather than
    // defaulting to an empty list.
    return SearchTrackResult(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchTrackResult?) {
    // Writing null is refused here; wrapping the adapter with nullSafe() handles null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchTrackResult)"
}
