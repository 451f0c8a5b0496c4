/*
 * Carries sign-up data for a mutation: two plain String IDs plus optional fields wrapped in Input.
 * The Input.absent() default leaves a field undefined, so SignUpUserInputMarshaller leaves it out.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Only clientMutationId and userId must be given, and every other field has a default.
 */
data class SignUpUserData(
  val clientMutationId: String,
  val userId: String,
  val firstName: Input<String> = Input.absent(),
  val lastName: Input<String> = Input.absent(),
  val displayName: Input<String> = Input.absent(),
  val age: Input<Int> = Input.absent(),
  val gender: Input<Gender> = Input.absent(),
  val preferredPronoun: Input<Gender> = Input.absent(),
  val partnerPhoneNumber: Input<String> = Input.absent(),
  val publicKey: Input<String> = Input.absent(),
  val inviteCode: Input<String> = Input.absent()
) : InputType {
  /**
   * A defined Input that holds null is still written, as an explicit null, unlike an absent one.
   */
  override fun marshaller(): InputFieldMarshaller = SignUpUserInputMarshaller(this)
}
