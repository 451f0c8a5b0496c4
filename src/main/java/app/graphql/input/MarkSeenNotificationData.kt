/*
 * GraphQL input for marking a notification seen. MarkSeenNotificationDataAdapter writes both of
 * its ids as ID custom values.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class MarkSeenNotificationData(
  val clientMutationId: String,
  val notificationId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = MarkSeenNotificationDataAdapter(this)
}
