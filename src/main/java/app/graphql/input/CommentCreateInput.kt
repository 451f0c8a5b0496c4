/*
 * GraphQL input for creating a comment: a required mutation id, actor id and text, plus optional
 * post or lookback ids and GIF or sticker attachments. The inline marshaller always writes the
 * required fields and writes each Input field only when it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CommentCreateInput(
    val clientMutationId: String,
    val actorId: String,
    val postId: Input<String> = Input.absent(),
    val lookbackId: Input<String> = Input.absent(),
    val commentText: String,
    val gifCommentParams: Input<STGIFCommentParams> = Input.absent(),
    val stickerCommentParams: Input<STStickerCommentParams> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("client_mutation_id", CustomType.ID, clientMutationId)
        writer.writeCustom("actor_id", CustomType.ID, actorId)
        // An absent Input leaves its key out of the payload, but a defined Input whose value is
        // null still reaches the writer, with null as the value.
        if (postId.defined) {
            writer.writeCustom("post_id", CustomType.ID, postId.value)
        }
        if (lookbackId.defined) {
            writer.writeCustom("lookback_id", CustomType.ID, lookbackId.value)
        }
        writer.writeString("comment_text", commentText)
        if (gifCommentParams.defined) {
            // If the defined value is null, let yields null, so writeObject receives a null
            // marshaller instead of one wrapping STGIFCommentMarshaller; the sticker branch below
            // works the same way.
            writer.writeObject("gif_comment_params", gifCommentParams.value?.let { STGIFCommentMarshaller(it) })
        }
        if (stickerCommentParams.defined) {
            writer.writeObject("sticker_comment_params", stickerCommentParams.value?.let { STStickerCommentMarshaller(it) })
        }
    }

    override fun toString(): String {
        return "TunedCommentCreateData(client_mutation_id=$clientMutationId, actor_id=$actorId, post_id=$postId, lookback_id=$lookbackId, comment_text=$commentText, gif_comment_params=$gifCommentParams, sticker_comment_params=$stickerCommentParams)"
    }

}
