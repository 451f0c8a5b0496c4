package app.graphql.input

import g.c.a.a.k
import g.c.a.a.l

// Optional inputs default to an absent value (null, not defined).
data class TunedPostCreateData(
    val client_mutation_id: String,
    val actor_id: String,
    val space_id: String,
    val caption_text: k<String> = k(null, false),
    val note_post_params: k<NotePostParams> = k(null, false),
    val song_post_params: k<SongPostParams> = k(null, false),
    val playlist_post_params: k<PlaylistPostParams> = k(null, false),
    val photo_post_params: k<PhotoPostParams> = k(null, false),
    val sticker_post_params: k<StickerPostParams> = k(null, false),
    val voice_post_params: k<VoicePostParams> = k(null, false),
    val card_post_params: k<CardPostParams> = k(null, false),
    val video_post_params: k<VideoPostParams> = k(null, false),
    val challenge_post_params: k<ChallengePostParams> = k(null, false),
    val gif_post_params: k<GifPostParams> = k(null, false),
    val highlight_post_params: k<HighlightPostParams> = k(null, false),
    val mood_post_params: k<MoodPostParams> = k(null, false),
    val text_message_post_params: k<TextMessagePostParams> = k(null, false),
    val recent_song_post_params: k<RecentSongPostParams?> = k(null, false),
    val milestone_id: k<String> = k(null, false)
) : l
