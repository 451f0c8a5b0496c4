/*
 * Converts PushNotification to and from JSON and hands the nested params object to the
 * PushNotifExtraParams adapter obtained from Moshi. Reading collects each field into a nullable
 * local and rejects an explicit JSON null immediately. After the object closes, it rejects any
 * field that never appeared, so a result is built only when all six keys were present with
 * non-null values. Writing emits the six keys in a fixed order.
 */
package com.facebook.npe.tuned.fms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotification>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "unread_count", "target_uid", "time", "type", "message", "params")
  /**
   * The unread_count and time fields share this single adapter for the primitive int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unreadCount")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetUserId")
  private val extraParamsAdapter: JsonAdapter<PushNotifExtraParams> =
      moshi.adapter(PushNotifExtraParams::class.java, emptySet(), "extraParams")

  override fun fromJson(reader: JsonReader): PushNotification? {
    reader.beginObject()
    var unreadCount: Int? = null
    var targetUserId: String? = null
    var notificationPostTime: Int? = null
    var type: String? = null
    var message: String? = null
    var extraParams: PushNotifExtraParams? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here through unexpectedNull, which names both the property and
        // the JSON key; for example, "unread_count": null is rejected before later keys are read.
        0 -> unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount",
            "unread_count", reader)
        1 -> targetUserId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetUserId", "target_uid", reader)
        2 -> notificationPostTime = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notificationPostTime", "time", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        4 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        5 -> extraParams = extraParamsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("extraParams", "params", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, so missingProperty fires for the first
    // absent field in constructor-argument order. For example, an object lacking both time and
    // params fails on notificationPostTime.
    var result: PushNotification = PushNotification(unreadCount
        ?: throw Util.missingProperty("unreadCount", "unread_count", reader), targetUserId
        ?: throw Util.missingProperty("targetUserId", "target_uid", reader), notificationPostTime
        ?: throw Util.missingProperty("notificationPostTime", "time", reader), type ?: throw
        Util.missingProperty("type", "type", reader), message ?: throw Util.missingProperty(
        "message", "message", reader), extraParams
        ?: throw Util.missingProperty("extraParams", "params", reader))
    return result
  }

  override fun toJson(writer: JsonWriter, value: PushNotification?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unread_count")
    intAdapter.toJson(writer, value.unreadCount)
    writer.name("target_uid")
    stringAdapter.toJson(writer, value.targetUserId)
    writer.name("time")
    intAdapter.toJson(writer, value.notificationPostTime)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("params")
    // Writing is delegated to the extras adapter, which writes every extra key even when its value
    // is null.
    extraParamsAdapter.toJson(writer, value.extraParams)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PushNotification)"
}
