/*
 * Serializes a TunedPostCreateData into GraphQL input fields through Apollo's InputFieldWriter
 * when marshal is called. Each optional post payload is wrapped in the marshaller for its type and
 * passed to writeObject, which runs that marshaller to fill a nested object, so one marshal call
 * emits the whole input tree. Fields go out in a fixed order. A field whose defined flag is false
 * is left out entirely, while a defined field is still written even when its value is null.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Keeps only the given post data; all work happens in marshal, which the caller holding the writer
 * triggers.
 */
class CreatePostDataMarshaller(private val params: TunedPostCreateData) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The three ids are written unconditionally; every other field is written only when its defined
        // flag is set.
        writer.writeCustom("client_mutation_id", CustomType.ID, params.client_mutation_id)
        // The ids use writeCustom with CustomType.ID rather than writeString, so they are tagged
        // with that custom type instead of going out as plain strings.
        writer.writeCustom("actor_id", CustomType.ID, params.actor_id)
        writer.writeCustom("space_id", CustomType.ID, params.space_id)
        // caption_text goes out as a plain string, and a caption that is defined but null is
        // passed on as null rather than skipped.
        if (params.caption_text.defined) {
            writer.writeString("caption_text", params.caption_text.value)
        }
        if (params.note_post_params.defined) {
            // If a field is set but holds null, null reaches writeObject instead of a marshaller.
            writer.writeObject("note_post_params", params.note_post_params.value?.let { NotePostParamsMarshaller(it) })
        }
        if (params.song_post_params.defined) {
            writer.writeObject("song_post_params", params.song_post_params.value?.let { SongPostParamsMarshaller(it) })
        }
        if (params.playlist_post_params.defined) {
            writer.writeObject("playlist_post_params", params.playlist_post_params.value?.let { PlaylistPostParamsMarshaller(it) })
        }
        if (params.photo_post_params.defined) {
            // Several payloads use marshallers named after their contents rather than the field:
            // photo uses FileUploadMarshaller, sticker uses FileHandleMarshaller, and gif below
            // uses VideoIdMarshaller.
            writer.writeObject("photo_post_params", params.photo_post_params.value?.let { FileUploadMarshaller(it) })
        }
        if (params.sticker_post_params.defined) {
            writer.writeObject("sticker_post_params", params.sticker_post_params.value?.let { FileHandleMarshaller(it) })
        }
        if (params.voice_post_params.defined) {
            writer.writeObject("voice_post_params", params.voice_post_params.value?.let { VoicePostMarshaller(it) })
        }
        if (params.card_post_params.defined) {
            writer.writeObject("card_post_params", params.card_post_params.value?.let { CardPostMarshaller(it) })
        }
        if (params.video_post_params.defined) {
            writer.writeObject("video_post_params", params.video_post_params.value?.let { VideoPostMarshaller(it) })
        }
        if (params.challenge_post_params.defined) {
            writer.writeObject("challenge_post_params", params.challenge_post_params.value?.let { ChallengePostMarshaller(it) })
        }
        if (params.gif_post_params.defined) {
            writer.writeObject("gif_post_params", params.gif_post_params.value?.let { VideoIdMarshaller(it) })
        }
        if (params.highlight_post_params.defined) {
            writer.writeObject("highlight_post_params", params.highlight_post_params.value?.let { HighlightPostMarshaller(it) })
        }
        if (params.mood_post_params.defined) {
            writer.writeObject("mood_post_params", params.mood_post_params.value?.let { MoodPostParamsMarshaller(it) })
        }
        if (params.text_message_post_params.defined) {
            writer.writeObject("text_message_post_params", params.text_message_post_params.value?.let { TextMessageMarshaller(it) })
        }
        if (params.recent_song_post_params.defined) {
            writer.writeObject("recent_song_post_params", params.recent_song_post_params.value?.let { RecentSongPostInputMarshaller(it) })
        }
        // milestone_id is the only optional field written as CustomType.ID, like the
        // leading ids.
        if(params.milestone_id.defined){
            writer.writeCustom("milestone_id", CustomType.ID, params.milestone_id.value)
        }
    }
}
