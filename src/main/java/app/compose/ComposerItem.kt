/*
 * Wraps each kind of post the composer can create in its own subclass of a sealed type, so callers
 * can match exhaustively with when and get the typed GraphQL input params back out. Ten kinds
 * carry a params object and three carry none. The factory functions, most in the companion and two
 * at top level, only construct the matching subclass.
 */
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
     * Because these are data classes, two items are equal exactly when their params compare equal.
     */
    data class Note(val params: NotePostParams) : ComposerItem()
    data class Card(val params: CardPostParams) : ComposerItem()
    data class Mood(val params: MoodPostParams) : ComposerItem()
    data class Photo(val params: PhotoPostParams) : ComposerItem()
    data class Song(val params: SongPostParams) : ComposerItem()
    data class Gif(val params: GifPostParams) : ComposerItem()
    data class Sticker(val params: StickerPostParams) : ComposerItem()
    data class Video(val params: VideoPostParams) : ComposerItem()
    data class Challenge(val params: ChallengePostParams) : ComposerItem()
    data class TextMessage(val params: TextMessagePostParams) : ComposerItem()

    // These types carry no params; the value is always null.
    data class Playlist(val params: Nothing? = null) : ComposerItem()
    data class Highlight(val params: Nothing? = null) : ComposerItem()
    data class Voice(val params: Nothing? = null) : ComposerItem()

    /**
     * Each factory forwards its argument to the subclass constructor and adds no checks.
     */
    companion object {
        fun MoodItem(params: MoodPostParams) = Mood(params)
        fun PhotoItem(params: PhotoPostParams) = Photo(params)
        fun SongItem(params: SongPostParams) = Song(params)
        fun GifItem(params: GifPostParams) = Gif(params)
        fun StickerItem(params: StickerPostParams) = Sticker(params)
        fun VideoItem(params: VideoPostParams) = Video(params)
        fun ChallengeItem(params: ChallengePostParams) = Challenge(params)
        fun TextMessageItem(params: TextMessagePostParams) = TextMessage(params)
    }
}

/**
 * Declared at top level, so callers use it without the ComposerItem qualifier.
 */
fun CardItem(params: CardPostParams) = ComposerItem.Card(params)

fun NoteItem(params: NotePostParams) = ComposerItem.Note(params)
