/*
 * Reads a challenge result from an intent and sends it either to a background media upload or to a
 * feed submission, depending on whether it carries text or a picked user. The intent extra key
 * depends on isRecipient, and the same flag later chooses between recipient and initiator response
 * params. ChallengeRouter only forwards to routeChallengeIntent.
 */
package app.challenge

import android.content.Context
import android.content.Intent
import app.challenge.selection.ChallengeResultParams
import app.compose.ComposerItem
import app.feed.repo.FeedPostRepository
import app.graphql.input.ChallengeInitiatorResponseParams
import app.graphql.input.ChallengePostParams
import app.graphql.input.ChallengeRecipientResponseParams
import app.graphql.input.ChallengeTextResponseParams
import app.graphql.input.UserObjectResponseParams
import app.upload.work.UploadScheduler
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import java.util.UUID

/**
 * Routes resolved challenge answers ([ChallengeResultParams]) to the right destination.
 *
 * Two paths:
 * - Media-only answer (photo or video, no text/pick) → [UploadScheduler] (background upload).
 * - Mixed or text/pick answer → [FeedPostRepository] (full challenge-response submission).
 */
fun routeChallengeIntent(
    intent: Intent,
    isRecipient: Boolean,
    context: Context,
) {
    // A missing or null extra makes the cast fail with an exception, so callers must put a
    // ChallengeResultParams under the key that matches isRecipient.
    val challenge =
        when (isRecipient) {
            true ->
                intent.getParcelableExtra<ChallengeResultParams>("category_result_key")
            false ->
                intent.getParcelableExtra<ChallengeResultParams>("challenge")
        } as ChallengeResultParams

    when {
        // Without text or a picked user only the media (video before photo) is handled
        challenge.text == null && challenge.pickedUserId == null -> {
            // If both URIs are null, nothing is uploaded and the function returns with no other
            // effect.
            val uri = challenge.videoUri ?: challenge.photoUri

            // Media-only path → schedule background upload
            if (uri != null) {
                UploadScheduler.uploadChallengeMedia(
                    contentUri = uri,
                    questionId = challenge.questionId,
                    challengePostId = challenge.challengePostId,
                    context = context,
                )
            }
        }
        // Full Challenge Response (text, user pick, or mixed)
        else -> {
            // Reaching this branch means at least one of text and pickedUserId is set, so the
            // response params built below always carry at least one present Input.
            val repo = UserScoped.getInstance().feed

            val challengePostParams =
                if (isRecipient) {
                    // Recipient responses answer an existing challenge post, so its id is required
                    // here, while initiator results go on without one.
                    if (challenge.challengePostId == null) {
                        throw RuntimeException("Tried to use a result meant for an initiator? No challenge id")
                    }
                    // Each null field becomes Input.absent() rather than an explicit null. For
                    // example, text "hi" with no picked user sends only the text response.
                    val recipientResponseParams =
                        ChallengeRecipientResponseParams(
                            challengePostId = challenge.challengePostId,
                            textResponse =
                                challenge.text?.let { Input.fromNullable(ChallengeTextResponseParams(it)) } ?: Input.absent(),
                            userObjectResponse =
                                challenge.pickedUserId?.let { Input.fromNullable(UserObjectResponseParams(it)) } ?: Input.absent(),
                        )
                    ChallengePostParams(
                        recipientResponseParams = Input.fromNullable(recipientResponseParams),
                    )
                } else {
                    val initiatorResponseParams =
                        ChallengeInitiatorResponseParams(
                            questionId = challenge.questionId,
                            textResponse =
                                challenge.text?.let { Input.fromNullable(ChallengeTextResponseParams(it)) } ?: Input.absent(),
                            userObjectResponse =
                                challenge.pickedUserId?.let { Input.fromNullable(UserObjectResponseParams(it)) } ?: Input.absent(),
                        )
                    ChallengePostParams(
                        initiatorResponseParams = Input.fromNullable(initiatorResponseParams),
                    )
                }

            // When challengePostId is null, as an initiator result may be, a fresh random UUID
            // string is used as the post id.
            repo.submit(
                composerContent = ComposerItem.ChallengeItem(challengePostParams),
                provisionalPost = null,
                uploadedAttachmentRef = null,
                postId = challenge.challengePostId ?: UUID.randomUUID().toString(),
            )
        }
    }
}

object ChallengeRouter {
    fun handleChallengeResult(intent: Intent, isRecipient: Boolean, context: Context) =
        routeChallengeIntent(intent, isRecipient, context)
}
