/*
 * Builds an Image from a response reader by field index. Only __typename is forced non-null, while
 * id and the Uri custom scalar may come back null. The uri field needs the cast to CustomTypeField
 * before readCustomType accepts it.
 */
package app.graphql.query

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ImageMapper : (ResponseReader) -> Image {
  
  override fun invoke(reader: ResponseReader): Image {
    val fields = Image.RESPONSE_FIELDS
    return Image(
        typename = reader.readString(fields[0])!!,
        id = reader.readString(fields[1]),
        uri = reader.readCustomType<Uri>(fields[2] as ResponseField.CustomTypeField)
    )
  }
}
