/*
 * Serializes ChallengePostParams, writing each of its two nested response objects only when its
 * Input was explicitly defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ChallengePostMarshaller(private val params: ChallengePostParams): InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // An absent Input leaves the key out entirely. A defined Input holding null still writes the
    // key, passing a null marshaller.
    if (params.initiatorResponseParams.defined) {
      writer.writeObject("initiator_response_params", params.initiatorResponseParams.value?.let {
          _value -> _value.marshaller() })
    }
    if (params.recipientResponseParams.defined) {
      writer.writeObject("recipient_response_params", params.recipientResponseParams.value?.let {
          ChallengePostResponseMarshaller(it)
      })
    }
  }
}
