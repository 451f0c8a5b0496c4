/*
 * Holds the optional initiator and recipient responses for a challenge post and hands itself to
 * ChallengePostMarshaller for serialization. Both fields default to Input.absent(), so a caller
 * that sets neither produces an input object with no keys.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ChallengePostParams(
  val initiatorResponseParams: Input<ChallengeInitiatorResponseParams> = Input.absent(),
  val recipientResponseParams: Input<ChallengeRecipientResponseParams> = Input.absent()
): InputType {
  override fun marshaller(): InputFieldMarshaller = ChallengePostMarshaller(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChallengePostParams) return false

    if (initiatorResponseParams != other.initiatorResponseParams) return false
    if (recipientResponseParams != other.recipientResponseParams) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the two field hashes with the multiplier 31, covering the same fields that equals
    // compares.
    var result = initiatorResponseParams.hashCode()
    result = 31 * result + recipientResponseParams.hashCode()
    return result
  }

  override fun toString(): String {
    return "STChallengePostParams(initiator_response_params=$initiatorResponseParams, recipient_response_params=$recipientResponseParams)"
  }
}
