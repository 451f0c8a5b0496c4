package app.compose

import app.graphql.input.CardPostParams
import app.graphql.input.ChallengePostParams
import app.graphql.input.GifPostParams
import app.graphql.input.MoodPostParams
import app.graphql.input.NotePostParams
import app.graphql.input.PhotoPostParams
import app.graphql.input.SongPostParams
import app.graphql.input.StickerPostParams
import app.graphql.input.TextMessagePostParams
import app.graphql.input.VideoPostParams

/**
 * Sealed class to define supported Graph ql post types.
 */
sealed class ComposerItem {
    /**
     * Each case wraps exactly one params type. Because the class is sealed, an exhaustive when
     * over ComposerItem must handle every case, so adding a post type here breaks such whens until
     * they cover it; equality and hashing come from the params.
     */
    data class NoteItem(val params: NotePostParams) : ComposerItem()
    data class CardItem(val params: CardPostParams) : ComposerItem()
    data class MoodItem(val params: MoodPostParams) : ComposerItem()
    data class PhotoItem(val params: PhotoPostParams) : ComposerItem()
    data class SongItem(val params: SongPostParams) : ComposerItem()
    data class GifItem(val params: GifPostParams) : ComposerItem()
    data class StickerItem(val params: StickerPostParams) : ComposerItem()
    data class VideoItem(val params: VideoPostParams) : ComposerItem()
    data class ChallengeItem(val params: ChallengePostParams) : ComposerItem()
    data class TextMessageItem(val params: TextMessagePostParams) : ComposerItem()

    // These types carry no params; the value is always null.
    data class PlaylistItem(val params: Nothing? = null) : ComposerItem()
    data class HighlightItem(val params: Nothing? = null) : ComposerItem()
    data class VoiceItem(val params: Nothing? = null) : ComposerItem()
}
