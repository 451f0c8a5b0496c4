/*
 * Writes a TextMessagePostParams as a one-field input object, sending textMessage as a string
 * under the key text_message.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TextMessageMarshaller(val params: TextMessagePostParams): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("text_message", params.textMessage)
    }
}
