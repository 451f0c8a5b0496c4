package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

/**
 * Keys are written in snake_case, while the params class uses camelCase properties.
 */
class CreatePostDataMarshaller(private val params: TunedPostCreateData) : f {
    override fun a(writer: g_2) {
        // The three ids are written unconditionally; every other field is written only when its b
        // flag is set.
        writer.e("client_mutation_id", CustomType.ID, params.clientMutationId)
        writer.e("actor_id", CustomType.ID, params.actorId)
        writer.e("space_id", CustomType.ID, params.spaceId)
        if (params.captionText.b) {
            writer.g("caption_text", params.captionText.a)
        }
        if (params.notePostParams.b) {
            // If a field is set but holds null, null reaches writer.b instead of a marshaller.
            writer.b("note_post_params", params.notePostParams.a?.let { NotePostParamsMarshaller(it) })
        }
        if (params.songPostParams.b) {
            writer.b("song_post_params", params.songPostParams.a?.let { SongPostParamsMarshaller(it) })
        }
        if (params.playlistPostParams.b) {
            writer.b("playlist_post_params", params.playlistPostParams.a?.let { PlaylistPostParamsMarshaller(it) })
        }
        if (params.photoPostParams.b) {
            // Some fields reuse marshallers not named after them: FileUploadMarshaller,
            // FileHandleMarshaller and VideoIdMarshaller for gifs.
            writer.b("photo_post_params", params.photoPostParams.a?.let { FileUploadMarshaller(it) })
        }
        if (params.stickerPostParams.b) {
            writer.b("sticker_post_params", params.stickerPostParams.a?.let { FileHandleMarshaller(it) })
        }
        if (params.voicePostParams.b) {
            writer.b("voice_post_params", params.voicePostParams.a?.let { VoicePostMarshaller(it) })
        }
        if (params.cardPostParams.b) {
            writer.b("card_post_params", params.cardPostParams.a?.let { CardPostMarshaller(it) })
        }
        if (params.videoPostParams.b) {
            writer.b("video_post_params", params.videoPostParams.a?.let { VideoPostMarshaller(it) })
        }
        if (params.challengePostParams.b) {
            writer.b("challenge_post_params", params.challengePostParams.a?.let { ChallengePostMarshaller(it) })
        }
        if (params.gifPostParams.b) {
            writer.b("gif_post_params", params.gifPostParams.a?.let { VideoIdMarshaller(it) })
        }
        if (params.highlightPostParams.b) {
            writer.b("highlight_post_params", params.highlightPostParams.a?.let { HighlightPostMarshaller(it) })
        }
        if (params.moodPostParams.b) {
            writer.b("mood_post_params", params.moodPostParams.a?.let { MoodPostParamsMarshaller(it) })
        }
        if (params.textMessagePostParams.b) {
            writer.b("text_message_post_params", params.textMessagePostParams.a?.let { TextMessageMarshaller(it) })
        }
        if (params.recentSongPostParams.b) {
            writer.b("recent_song_post_params", params.recentSongPostParams.a?.let { RecentSongPostInputMarshaller(it) })
        }
        // milestone_id is the only optional field written with e as CustomType.ID, like the
        // leading ids.
        if(params.milestoneId.b){
            writer.e("milestone_id", CustomType.ID, params.milestoneId.a)
        }
    }
}
