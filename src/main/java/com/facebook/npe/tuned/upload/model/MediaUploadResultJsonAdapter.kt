/*
 * Converts MediaUploadResult to and from a JSON object whose keys are "id", "cdn_uri" and "h",
 * using one nullable string adapter for all three. Reading matches each name against a fixed
 * options table, skips unknown names with their values, and leaves a field null when its key is
 * missing. Writing emits the three names in the same order.
 */
package com.facebook.npe.tuned.upload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MediaUploadResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaUploadResult>() {
  /**
   * selectName returns the index into this list, so the order must stay in step with the 0, 1 and
   * 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cdn_uri", "h")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "videoId")

  public override fun fromJson(reader: JsonReader): MediaUploadResult {
    var videoId: String? = null
    var videoCdnUri: String? = null
    var photoUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> videoId = stringAdapter.fromJson(reader)
        1 -> videoCdnUri = stringAdapter.fromJson(reader)
        2 -> photoUri = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaUploadResult(
        videoId = videoId,
        videoCdnUri = videoCdnUri,
        photoUri = photoUri
    )
  }

  public override fun toJson(writer: JsonWriter, value: MediaUploadResult?): Unit {
    // A null result cannot be written directly, so callers must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.videoId)
    writer.name("cdn_uri")
    stringAdapter.toJson(writer, value.videoCdnUri)
    writer.name("h")
    stringAdapter.toJson(writer, value.photoUri)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MediaUploadResult)"
}
