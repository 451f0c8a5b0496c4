/*
 * GraphQL input holding a text challenge response; its inline marshaller writes the single
 * required field under "text" as a plain string.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ChallengeTextResponseParams(val text: String) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("text", text)
    }

    override fun toString(): String {
        return "STChallengeTextResponseParams(text=$text)"
    }

}
