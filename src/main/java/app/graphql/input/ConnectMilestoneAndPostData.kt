/*
 * GraphQL input that links a milestone to a post. ConnectMilestoneAndPostDataMarshaller writes its
 * three ids as ID custom values.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ConnectMilestoneAndPostData(
  val clientId: String,
  val postClientId: String,
  val milestone_id: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = ConnectMilestoneAndPostDataMarshaller(this)
}
