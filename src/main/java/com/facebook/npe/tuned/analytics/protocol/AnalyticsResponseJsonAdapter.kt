/*
 * Converts AnalyticsResponse to and from JSON: fromJson reads only the success key, skipping any
 * other, and builds the object through the Kotlin default-arguments constructor, which it looks up
 * once and caches; toJson always writes success, null included.
 */
package com.facebook.npe.tuned.analytics.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi [JsonAdapter] for [AnalyticsResponse].
 */
class AnalyticsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<AnalyticsResponse>? = null

  override fun fromJson(reader: JsonReader): AnalyticsResponse {
    reader.beginObject()
    // Each set bit marks a parameter that takes its default; clearing bit 0 means success was
    // read, so an object without the key keeps -1 and gets the default success = null.
    var bitmask = -1

    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          // Clear the default-value bit of "success".
          bitmask = bitmask and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The synthetic constructor takes the values, the bitmask and a marker; concurrent calls at
    // worst repeat the lookup, and @Volatile makes the stored reference visible to other threads.
    val localConstructor: Constructor<AnalyticsResponse> = this.constructorRef
      ?: AnalyticsResponse::class.java.getDeclaredConstructor(
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
      ).also { this.constructorRef = it }
    return localConstructor.newInstance(success, bitmask, null)
  }

  override fun toJson(writer: JsonWriter, value: AnalyticsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AnalyticsResponse)"
}
