/*
 * Marshals MarkSeenNotificationData, writing clientMutationId as client_mutation_id and
 * notificationId as notification_id, both as ID custom scalars.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MarkSeenNotificationDataAdapter(private val params: MarkSeenNotificationData) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, params.clientMutationId)
    writer.writeCustom("notification_id", CustomType.ID, params.notificationId)
  }
}
