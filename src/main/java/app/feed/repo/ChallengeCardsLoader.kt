/*
 * Fetches challenge categories with TunedChallengeQuery on the controller's Apollo client and
 * converts the response with ChallengeMapper. The mapper turns each category node into a
 * ChallengeCategory. Questions, answers and categories missing required fields are skipped rather
 * than failing the whole load.
 */
package app.feed.repo

import android.graphics.Color
import app.challenge.selection.UserAnswer
import app.graphql.input.PostDisplayStyle
import app.graphql.query.DataResponse
import app.graphql.query.Result
import app.graphql.query.TunedChallengeQuery
import app.graphql.query.await
import app.graphql.query.mapData
import com.facebook.npe.tuned.challenge.ChallengeCategory
import com.facebook.npe.tuned.challenge.ChallengeQuestion

class ChallengeCardsLoader(private val controller: FeedQueryController) {
  object ChallengeMapper : (DataResponse<TunedChallengeQuery.Data>) -> List<ChallengeCategory>? {
    /**
     * The result is null when viewer, space or the category list is missing.
     */
    override fun invoke(dataContext: DataResponse<TunedChallengeQuery.Data>) =
      dataContext.data.let {
        it.viewer?.space?.let { space ->
          space.challenge_categories?.nodes?.map {
            // A question is kept only when id, text, type string and format are all present.
            // Answers lacking an id or text are dropped. A missing question list becomes empty.
            val questions = it.questions?.nodes?.mapNotNull {
              val id = it.id
              val questionText: String? = it.question_text
              val typeStr: String?= it.question_type_str
              val questionFormat: PostDisplayStyle? = it.question_format
              if (id != null && questionText != null && typeStr != null && questionFormat != null) {
                val userAnswers = it.possible_user_answers.mapNotNull { answer ->
                  val answerId = answer.id
                  val answerText = answer.text
                  if (answerId != null && answerText != null) {
                    UserAnswer(answerId, answerText, answer.photo?.image?.uri)
                  } else {
                    null
                  }
                }
                ChallengeQuestion(id, questionText, typeStr, questionFormat, it.possible_text_answers, userAnswers)
              } else {
                null
              }
            } ?: emptyList()

            val id = it.id
            val name = it.category_name
            val desc = it.category_description
            val type = it.category_type_str
            val iconUri = it.icon?.uri
            val width = it.icon?.dimension?.width
            val height = it.icon?.dimension?.height

            // Id, icon URI and both icon dimensions are required. The icon's aspect ratio is width
            // divided by height, so a 300 by 200 icon gives 1.5.
            if (id != null && iconUri != null && width != null && height != null) {
              val colorInfo = it.category_color_info
              // A color that is missing or that Color.parseColor rejects becomes 0 rather than
              // throwing.
              val primaryColor = colorInfo?.main_card_color?.let { s -> runCatching { Color.parseColor(s) }.getOrNull() } ?: 0
              val secondaryColor = colorInfo?.bottom_color?.let { s -> runCatching { Color.parseColor(s) }.getOrNull() } ?: 0
              val ratio = width.toFloat() / height
              // The emptiness check runs after incomplete questions are removed, so a category
              // whose questions all lacked fields is dropped too.
              if (name != null && desc != null && type != null && questions.isNotEmpty()) {
                ChallengeCategory(id, name, iconUri, ratio, desc, type, questions, primaryColor, secondaryColor)
              } else {
                null
              }
            } else {
              null
            }
          }?.filterNotNull()
        }
      }
  }

  suspend fun load(): Result<List<ChallengeCategory>?, String> {
    // Suspends until the query completes, then applies ChallengeMapper to the response data.
    return controller.apolloClient.query(TunedChallengeQuery()).await().mapData(ChallengeMapper)
  }
}
