/*
 * Builds a FullItemQuery.Item by reading fifteen response fields in RESPONSE_FIELDS index order
 * and passing them by position to its constructor. Strings that stand for ItemType, ItemSetting
 * and ItemState values are turned into enum constants. The footer pagelet is handed to
 * FooterPageletMapper and the location list to SpecificLocationMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.ItemSetting
import type.ItemState
import type.ItemType

object FullItemMapper : (ResponseReader) -> FullItemQuery.Item {
  /**
   * The argument order must match both the index into RESPONSE_FIELDS and the constructor's
   * parameter order, so inserting a field shifts every later index. Only field 0 and the location
   * list are required: a missing one throws NullPointerException, and so does any null list
   * element. An enum string that is null stays null, and one that matches no constant's value
   * becomes UNKNOWN__ instead of failing.
   */
  override fun invoke(reader: ResponseReader): FullItemQuery.Item = FullItemQuery.Item(
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[0])!!,
    reader.readCustomType<String>(FullItemQuery.Item.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[2]),
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[3])?.let { rawValue ->
      ItemType.values().find { it.value == rawValue }
          ?: ItemType.UNKNOWN__
    },
    reader.readBoolean(FullItemQuery.Item.RESPONSE_FIELDS[4]),
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[5])?.let { rawValue ->
      ItemSetting.values().find { it.value == rawValue }
          ?: ItemSetting.UNKNOWN__
    },
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[6])?.let { rawValue ->
      ItemSetting.values().find { it.value == rawValue }
          ?: ItemSetting.UNKNOWN__
    },
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[7])?.let { rawValue ->
      ItemSetting.values().find { it.value == rawValue }
          ?: ItemSetting.UNKNOWN__
    },
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[8])?.let { rawValue ->
      ItemSetting.values().find { it.value == rawValue }
          ?: ItemSetting.UNKNOWN__
    },
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[9])?.let { rawValue ->
      ItemSetting.values().find { it.value == rawValue }
          ?: ItemSetting.UNKNOWN__
    },
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[10])?.let { rawValue ->
      ItemState.values().find { it.value == rawValue }
          ?: ItemState.UNKNOWN__
    },
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[11]),
    reader.readString(FullItemQuery.Item.RESPONSE_FIELDS[12]),
    reader.readObject<FullItemQuery.FooterPagelet>(FullItemQuery.Item.RESPONSE_FIELDS[13], FooterPageletMapper),
    reader.readList<FullItemQuery.SpecificLocation>(FullItemQuery.Item.RESPONSE_FIELDS[14],
        SpecificLocationMapper)!!.map { it!! }
  )
}
