/*
 * Collects the inputs for creating a post: three required identifiers, plus an optional caption,
 * an optional milestone and one optional parameter object for each post kind. Callers set only the
 * inputs they need by name and leave the rest at their defaults.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

// Optional inputs default to an absent value (null, not defined).
data class TunedPostCreateData(
    val client_mutation_id: String,
    val actor_id: String,
    val space_id: String,
    val caption_text: Input<String> = Input.absent(),
    val note_post_params: Input<NotePostParams> = Input.absent(),
    val song_post_params: Input<SongPostParams> = Input.absent(),
    val playlist_post_params: Input<PlaylistPostParams> = Input.absent(),
    val photo_post_params: Input<PhotoPostParams> = Input.absent(),
    val sticker_post_params: Input<StickerPostParams> = Input.absent(),
    val voice_post_params: Input<VoicePostParams> = Input.absent(),
    val card_post_params: Input<CardPostParams> = Input.absent(),
    val video_post_params: Input<VideoPostParams> = Input.absent(),
    val challenge_post_params: Input<ChallengePostParams> = Input.absent(),
    val gif_post_params: Input<GifPostParams> = Input.absent(),
    val highlight_post_params: Input<HighlightPostParams> = Input.absent(),
    val mood_post_params: Input<MoodPostParams> = Input.absent(),
    val text_message_post_params: Input<TextMessagePostParams> = Input.absent(),
    val recent_song_post_params: Input<RecentSongPostParams?> = Input.absent(),
    val milestone_id: Input<String> = Input.absent()
) : InputType {
  /**
   * Nothing here limits how many post parameter objects are defined at once; any combination
   * reaches CreatePostDataMarshaller, which receives this whole instance.
   */
  override fun marshaller(): InputFieldMarshaller = CreatePostDataMarshaller(this)
}
