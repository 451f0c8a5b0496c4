/*
 * Wraps each kind of feed post attachment in a closed set of item types, so feed code can branch
 * exhaustively on the kind. Every subtype takes its identity from one string id, which drives both
 * equality and hashing, so attachment contents never decide whether two items match. An attachment
 * created locally with no fragment yet is keyed by a caller-supplied key, and a fixed singleton
 * covers unrecognised kinds.
 */
package app.feed.item

import android.net.Uri
import app.challenge2.BasicFeedPost.AsCardAttachment
import app.challenge2.BasicFeedPost.AsChallengeAttachment
import app.challenge2.BasicFeedPost.AsGIFAttachment
import app.challenge2.BasicFeedPost.AsHighlightAttachment
import app.challenge2.BasicFeedPost.AsMoodPostAttachment
import app.challenge2.BasicFeedPost.AsNoteAttachment
import app.challenge2.BasicFeedPost.AsPhotoAttachment
import app.challenge2.BasicFeedPost.AsPlaylistAttachment
import app.challenge2.BasicFeedPost.AsRecentSongPostAttachment
import app.challenge2.BasicFeedPost.AsSongAttachment
import app.challenge2.BasicFeedPost.AsStickerAttachment
import app.challenge2.BasicFeedPost.AsTextMessagePostAttachment
import app.challenge2.BasicFeedPost.AsVideoAttachment
import app.challenge2.BasicFeedPost.AsVoiceAttachment

sealed class FeedItem(nullableId: String?) {

  /**
   * A null id becomes the empty string, so any two items built from null ids compare equal and
   * hash alike.
   */
  open val id: String = nullableId ?: ""

  // Items are equal when their ids match; subclasses delegate equals here
  override fun equals(other: Any?): Boolean {
    if (other == null) {
      return false
    }
    if (other !is FeedItem) {
      return false
    }
    // Only the id is compared, not the subclass, so a PhotoItem and a NoteItem with the same id
    // are equal.
    return id == other.id
  }

  /**
   * Being final, this stops every data subclass from generating its own hashCode, which keeps
   * hashing consistent with the id-only equals.
   */
  final override fun hashCode() = id.hashCode()

  data class PhotoItem(val fragment: AsPhotoAttachment) : FeedItem(fragment.id) {
    val asPhotoAttachment: AsPhotoAttachment get() = fragment

    // Without this override the data class would generate an equals that also compares fragment;
    // delegating keeps equality id-only.
    override fun equals(other: Any?) = super.equals(other)
  }

  data class NoteItem(val fragment: AsNoteAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }

  data class StickerItem(val fragment: AsStickerAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }

  data class SongItem(val fragment: AsSongAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }

  data class PlaylistItem(val fragment: AsPlaylistAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }

  data class VoiceItem(val fragment: AsVoiceAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }

  data class CardItem(val fragment: AsCardAttachment) : FeedItem(fragment.id) {
    val asCardAttachment: AsCardAttachment get() = fragment

    override fun equals(other: Any?) = super.equals(other)
  }

  data class VideoItem(val fragment: AsVideoAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }

  data class ChallengeItem(val fragment: AsChallengeAttachment) : FeedItem(fragment.id) {
    val asChallengeAttachment: AsChallengeAttachment get() = fragment

    override fun equals(other: Any?) = super.equals(other)
  }

  data class GifItem(val fragment: AsGIFAttachment) : FeedItem(fragment.id) {
    val asGIFAttachment: AsGIFAttachment get() = fragment

    override fun equals(other: Any?) = super.equals(other)
  }

  data class HighlightItem(val fragment: AsHighlightAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }
  data class RecentSongItem(val fragment: AsRecentSongPostAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }
  data class MoodItem(val fragment: AsMoodPostAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }
  data class TextMessageItem(val fragment: AsTextMessagePostAttachment) : FeedItem(fragment.id) {
    override fun equals(other: Any?) = super.equals(other)
  }

  /**
   * The optimistic key becomes the id, so photoUri plays no part in equality, and this item
   * matches any other item whose id is the same string.
   */
  data class OptimisticAttachmentItem(
    val photoUri: Uri?,
    val optimisticKey: String
  ) : FeedItem(optimisticKey) {
    override fun equals(other: Any?) = super.equals(other)
  }

  /**
   * Inherits the id-only equals, so it equals any other item whose id is also the string unknown.
   */
  object UnknownItem : FeedItem("unknown")
}
