/*
 * Handles quaternary events on GIF, photo and card rows, in both feed post and lookback variants.
 * The first event opens the GIF in an external viewer and the third opens the photo. The fourth
 * builds a `GreetingCard` with its aspect ratio and message and starts the greeting card screen.
 * When the row's type doesn't match the event, the attachment lookup yields null and nothing
 * happens.
 */
package app.feed.action.handler

import android.content.Context
import android.content.Intent
import app.dialog.ActivityUtil
import app.feed.event.FeedEvent
import app.feed.item.FeedRow
import app.feed.item.FeedRow.FeedPostRow
import app.feed.item.FeedRow.LookbackRow
import app.feed.renderer.ContentEventHandler
import app.util.startViewer
import com.facebook.npe.tuned.greeting.GreetingCard
import com.facebook.npe.tuned.greeting.GreetingCardActivity

object GreetingActionHandler: ContentEventHandler<Any> {
  override fun onEvent(data: Any, tag: FeedEvent, context: Context) {
    // The data must still be a `FeedRow`, or this cast throws.
    val feedRow = data as FeedRow
    // The safe cast makes every non-quaternary tag a silent no-op.
    val quickEvent = tag as? FeedEvent.QuaternaryEvent
    quickEvent?.let {
      // Branches compare by equality rather than with `is`, so each event is matched as a single
      // value.
      when (quickEvent) {
        FeedEvent.QuaternaryEvent.QuaternaryEventFirst -> {
          val gifAttachment = when (feedRow) {
            is FeedPostRow.AttachmentRow.GifContentRow -> feedRow.attachment.asGIFAttachment
            is LookbackRow.GifLookbackRow -> feedRow.attachment.asGIFAttachment
            else -> null
          }
          if (gifAttachment != null) {
            val uri = gifAttachment.uri
            // now open the image
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, "image/gif")
            // now open the image
            val activity = ActivityUtil.getActivity(context)
            activity?.startViewer(intent)
          }
        }
        FeedEvent.QuaternaryEvent.QuaternaryEventSecond -> {
          // nothing
        }
        FeedEvent.QuaternaryEvent.QuaternaryEventThird -> {
          val photoAttachment = when (feedRow){
            is FeedPostRow.AttachmentRow.PhotoContentRow -> feedRow.attachment.asPhotoAttachment
            is LookbackRow.PhotoLookbackRow -> feedRow.attachment.asPhotoAttachment
            else -> null
          }
          if (photoAttachment != null) {
            val uri = photoAttachment.uri
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, "image/*")
            // now open the image
            val activity = ActivityUtil.getActivity(context)
            activity?.startViewer(intent)
          }
        }
        FeedEvent.QuaternaryEvent.QuaternaryEventFourth -> {
          val cardAttachment = when (feedRow) {
            is FeedPostRow.AttachmentRow.CardContentRow -> feedRow.attachment.asCardAttachment
            is LookbackRow.CardLookbackRow -> feedRow.attachment.asCardAttachment
            else -> null
          }
          if (cardAttachment != null) {
            // A 600 by 400 card gives 1.5. A missing width or height counts as 0, so width 400
            // with no height gives Infinity and both missing give NaN. Float division does not
            // throw. A missing dimension object gives 0.
            val aspectRatio = try {
              val cardDimensions = cardAttachment.card_asset?.dimension
              if (cardDimensions != null) {
                val width = cardDimensions.width?.toFloat() ?: 0F
                val height = cardDimensions.height?.toFloat() ?: 0F
                width / height
              } else {
                0F
              }
            }
            catch (e: Throwable) {
              0F
            }
            // The card opens only when both the id and the asset URI are present. Otherwise the
            // tap does nothing.
            cardAttachment.id?.let {
              val cardUri = cardAttachment.card_asset?.uri
              if (cardUri != null) {
                val cardItem =
                  GreetingCard(id = it, uri = cardUri, aspectRatio = aspectRatio)
                val intent = Intent(context, GreetingCardActivity::class.java)
                intent.putExtra("GREETING_CARD_KEY", cardItem)
                // A missing message becomes an empty string, so the text extra is always set.
                val cardText = cardAttachment.message ?: ""
                intent.putExtra("CARD_TEXT_KEY", cardText)
                context.startActivity(intent)
              }
            }
          }
        }
      }
    }
  }
}
