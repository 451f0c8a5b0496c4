/*
 * Handles tertiary events on a challenge attachment row. The first two events show one of the two
 * stored responses, picked by whether the viewer posted the post, and `openMedia` hands it to an
 * external viewer. The third event rebuilds a `ChallengeCategory` from the attachment's question
 * and category fields and starts the recipient screen with it. The data must be a
 * `ChallengeContentRow` and the tag a `TertiaryEvent`, or the casts throw.
 */
package app.feed.action.handler

import android.content.Context
import android.content.Intent
import android.graphics.Color
import app.challenge.selection.UserAnswer
import app.challenge2.ChallengeResponseDetails
import app.dialog.ActivityUtil
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow
import app.feed.renderer.ContentEventHandler
import app.util.startViewer
import com.facebook.npe.tuned.challenge.ChallengeCategory
import com.facebook.npe.tuned.challenge.ChallengeQuestion
import com.facebook.npe.tuned.challenge.ChallengeRecipientActivity

object ChallengeActionHandler: ContentEventHandler<Any> {

  override fun onEvent(data: Any, tag: FeedEvent, context: Context) {

    val challengeRow = data as FeedPostRow.AttachmentRow.ChallengeContentRow

    when (tag as FeedEvent.TertiaryEvent) {
      is FeedEvent.TertiaryEvent.TertiaryEventFirst -> {
        challengeRow.attachment.asChallengeAttachment.let { challengeAttachment ->
          val targetMedia = if (challengeRow.feedPost.isPostedByViewer) {
            challengeAttachment.challenge_initiator_response?.fragments?.challengeResponseDetails
          } else {
            challengeAttachment.challenge_recipient_response?.fragments?.challengeResponseDetails
          }
          openMedia(targetMedia, context)
        }
      }

      is FeedEvent.TertiaryEvent.TertiaryEventSecond -> {
        challengeRow.attachment.asChallengeAttachment.let { challengeAttachment ->
          val targetMedia = if (challengeRow.feedPost.isPostedByViewer) {
            challengeAttachment.challenge_recipient_response?.fragments?.challengeResponseDetails
          } else {
            challengeAttachment.challenge_initiator_response?.fragments?.challengeResponseDetails
          }
          openMedia(targetMedia, context)
        }
      }

      is FeedEvent.TertiaryEvent.TertiaryEventThird -> {
        val challengeAttachment = challengeRow.attachment.asChallengeAttachment
        val postId = challengeRow.feedPost.postId

        // null as soon as a required field of the challenge is missing
        val category = run {
          val challengeResponseFormat = challengeAttachment.response_format ?: return@run null
          val challengeQuestion = challengeAttachment.question ?: return@run null
          // Each `?: return@run null` leaves the whole `run` block, not just this statement, so
          // `category` becomes null.
          val challengeQuestionId = challengeQuestion.id ?: return@run null
          val challengeQuestionText = challengeQuestion.question_text ?: return@run null
          val challengeQuestionTypeString = challengeQuestion.question_type_string ?: return@run null
          val challengeQuestionFormat = challengeQuestion.question_format ?: return@run null
          // Null text answers are simply dropped. A user answer lacking an id or name aborts the
          // whole build, because `return@run` inside `map` exits `run`.
          val possibleTextAnswers = challengeQuestion.possible_text_answers.filterNotNull()
          val possibleUserAnswers = challengeQuestion.possible_user_answers.filterNotNull().map {
            UserAnswer(
              id = it.id ?: return@run null,
              name = it.name ?: return@run null,
              profilePictureUri = it.profile_picture?.asPhoto1?.uri
            )
          }
          val challengeQuestionCategory = challengeQuestion.question_category ?: return@run null
          // The built question is wrapped into a category that holds it as its only question.
          ChallengeQuestion(
            id = challengeQuestionId,
            text = challengeQuestionText,
            type = challengeQuestionTypeString,
            questionFormat = challengeQuestionFormat,
            possibleTextAnswers = possibleTextAnswers,
            possibleUserAnswers = possibleUserAnswers,
            potentialResponseFormat = challengeResponseFormat
          ).let {
            val categoryId = challengeQuestionCategory.id ?: return@run null
            val categoryName = challengeQuestionCategory.category_name ?: return@run null
            val categoryIcon = challengeQuestionCategory.icon ?: return@run null
            val categoryIconUri = categoryIcon.uri ?: return@run null
            val categoryIconDimensions = categoryIcon.dimension ?: return@run null
            val width = categoryIconDimensions.width ?: return@run null
            val height = categoryIconDimensions.height ?: return@run null
            val challengeQuestionCategoryColorInfo =
              challengeQuestionCategory.category_color_info ?: return@run null
            // iconAspectRatio is width over height as floats, so a 300 by 200 icon gives 1.5. A
            // zero height gives Infinity or NaN rather than an exception.
            val category = ChallengeCategory(
              id = categoryId,
              name = categoryName,
              iconUri = categoryIconUri,
              iconAspectRatio = width.toFloat() / height.toFloat(),
              description = challengeQuestionCategory.category_description ?: return@run null,
              type = challengeQuestionCategory.category_type_string ?: return@run null,
              questions = listOf(it),
              mainCardColor =
              try {
                // A missing colour string aborts the build. A string that fails to parse gives 0,
                // a fully transparent colour, instead.
                Color.parseColor(challengeQuestionCategoryColorInfo.main_card_color ?: return@run null)
              } catch (e: Throwable) {
                0
              },
              bottomColor =
              try {
                Color.parseColor(challengeQuestionCategoryColorInfo.bottom_color ?: return@run null)
              } catch (e: Throwable) {
                0
              },
              postId = postId
            )
            category
          }
        }
        // Any missing field makes the tap do nothing.
        if (category != null) {
          val intent = Intent(context, ChallengeRecipientActivity::class.java)
          // The recipient activity reads the category back under the same "category_key" extra.
          intent.putExtra("category_key", category)
          // `getActivity` may return null, in which case nothing starts. Otherwise the result
          // comes back to that activity.
          val activity = ActivityUtil.getActivity(context)
          activity?.startActivityForResult(intent, 1007)
        }
      }
    }
  }

  fun openMedia(challengeResponseDetails: ChallengeResponseDetails?, context: Context) {
    val challengePhotoResponse = challengeResponseDetails?.asChallengePhotoResponse
    val challengeVideoResponse = challengeResponseDetails?.asChallengeVideoResponse

    // Photo is checked before video. A null response, or one that is neither, opens no viewer.
    when {
      challengePhotoResponse != null -> {
        val uri = challengePhotoResponse.uri
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, "image/*")
        val activity = ActivityUtil.getActivity(context)
        activity?.startViewer(intent)
      }

      challengeVideoResponse != null -> {
        val uri = challengeVideoResponse.uri
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, "video/*")
        val activity = ActivityUtil.getActivity(context)
        activity?.startViewer(intent)
      }

      challengeResponseDetails != null -> {
        val textResponse = challengeResponseDetails.asChallengeTextResponse
      }
    }
  }
}
