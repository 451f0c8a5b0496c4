/*
 * Turns the ids of already uploaded media, together with user, space and post-type settings from
 * the worker's input data, into a single post published to the user-scoped feed. doWork first
 * checks that a user id, a space id and at least one of the photo or video ids are present, then
 * branches on the post type to build one ComposerItem from GraphQL input parameter objects.
 * Missing required data either yields a null item, which ends in failure, or throws. The finished
 * item is posted under an optimistic key. A feed rejection is retried a bounded number of times
 * before the work is marked as failed.
 */
package com.facebook.npe.tuned.upload.work.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.compose.ComposerItem
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import app.graphql.input.ChallengeInitiatorResponseParams
import app.graphql.input.ChallengePhotoResponseParams
import app.graphql.input.ChallengePostParams
import app.graphql.input.ChallengeRecipientResponseParams
import app.graphql.input.ChallengeVideoResponseParams
import app.graphql.input.GifPostParams
import app.graphql.input.MusicProvider
import app.graphql.input.PhotoPostParams
import app.graphql.input.SongPostParams
import app.graphql.input.VideoPostParams
import java.security.InvalidParameterException
import java.util.UUID
import timber.log.Timber

/**
 * Creates a post for uploaded media.
 * Set [com.facebook.npe.tuned.upload.work.params.result_optimistic_key] to associate with an optimistic post placeholder.
 * Set [com.facebook.npe.tuned.userdetails.work.result_user_id] and [com.facebook.npe.tuned.userdetails.work.result_space_id] to post in a specific space.
 * Set [com.facebook.npe.tuned.upload.work.params.post_type_key] and the media parameters for that post type.
 */
class MediaPublishWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    // Unknown raw values map to UNKNOWN__
    private fun getMusicProvider(rawValue: String): MusicProvider {
        // Matching is an exact, case-sensitive comparison against each constant's raw value,
        // scanned in declaration order.
        return MusicProvider.values().find { it.rawValue == rawValue } ?: MusicProvider.UNKNOWN__
    }

    /**
     * Each check runs in a fixed order and returns failure at the first missing input. After that,
     * only feed.post's boolean decides between success, retry and failure.
     */
    override suspend fun doWork(): Result {
        // The same user and space keys are read again when the output data is built, so a
        // successful run passes them on unchanged.
        val userId: String? = inputData.getString("com.facebook.npe.tuned.userdetails.work.result_user_id")
        if (userId == null) {
            Timber.e("No user id given")
            return Result.failure()
        }

        val spaceId: String? = inputData.getString("com.facebook.npe.tuned.userdetails.work.result_space_id")
        if (spaceId == null) {
            Timber.e("No space id given")
            return Result.failure()
        }

        val photoId: String? = inputData.getString(
            "com.facebook.npe.tuned.upload.work.params.result_photo_id"
        )
        val videoId: String? = inputData.getString(
            "com.facebook.npe.tuned.upload.work.params.result_video_id"
        )
        // Every post type, including music, needs at least one of these ids to get past this
        // check, even though music only ever reads photoId.
        if (photoId == null && videoId == null) {
            Timber.e("No photoId or videoId given")
            return Result.failure()
        }

        // The branches that return null (challenge posts without their question or post id) end in
        // a logged failure below. Unknown types and a GIF without a video id throw instead.
        val composerItem = when (inputData.getString("com.facebook.npe.tuned.upload.work.params.post_type_key")) {
            "photo_or_video" -> {
                // Seconds since the epoch, so 1700000000123 ms becomes 1700000000. The value is
                // narrowed to Int to fit the creationTime input.
                val timestamp: Int = (System.currentTimeMillis() / 1000).toInt()
                val timestampInput = Input.fromNullable(timestamp)

                when {
                    // When both ids are set, the photo wins and videoId is ignored.
                    photoId != null -> {
                        val photoParams =
                            PhotoPostParams(
                                fileHandle = Input.fromNullable(photoId),
                                isPrivacyFilterEnabled = Input.fromNullable(false),
                                creationTime = timestampInput
                            )
                        ComposerItem.PhotoItem(photoParams)
                    }

                    videoId != null -> {
                        val videoParams =
                            VideoPostParams(videoId, Input.fromNullable(false), timestampInput)
                        ComposerItem.VideoItem(videoParams)
                    }

                    else -> {
                        throw RuntimeException(
                            "asked to create photo/video post type, but missing photoId or videoId"
                        )
                    }
                }
            }
            "challenge_initiation" -> {
                // The initiator response pairs this question id with exactly one media response,
                // photo or video.
                val questionId: String? =
                    inputData.getString("com.facebook.npe.tuned.upload.work.params.challenge_question_id_key")
                when {
                    questionId == null -> {
                        null
                    }
                    // As with plain posts, a photo takes precedence over a video when both ids
                    // exist.
                    photoId != null -> {
                        val photoResponse = ChallengePhotoResponseParams(photoId)
                        // The explicit nullable type argument makes the Input's type match the
                        // parameter it is passed to.
                        val photoResponseInput = Input.fromNullable<ChallengePhotoResponseParams?>(photoResponse)

                        val initiatorParams = ChallengeInitiatorResponseParams(
                            questionId, photoResponseInput
                        )
                        val initiatorParamsInput = Input.fromNullable(initiatorParams)
                        val challengeParams =
                            ChallengePostParams(
                                initiatorParamsInput
                            )
                        ComposerItem.ChallengeItem(challengeParams)
                    }
                    videoId != null -> {
                        val videoResponseParams =
                            ChallengeVideoResponseParams(
                                videoId
                            )
                        val videoResponseInput = Input.fromNullable<ChallengeVideoResponseParams?>(videoResponseParams)
                        val initiatorParams =
                            ChallengeInitiatorResponseParams(
                                questionId, videoResponse = videoResponseInput
                            )
                        val initiatorParamsInput = Input.fromNullable(initiatorParams)
                        val challengeParams =
                            ChallengePostParams(
                                initiatorParamsInput
                            )
                        ComposerItem.ChallengeItem(challengeParams)
                    }
                    else -> {
                        null
                    }
                }
            }
            "challenge_recipient" -> {
                // For a reply, the id of the challenge post being answered plays the role the
                // question id plays for an initiation.
                val postId: String? =
                    inputData.getString("com.facebook.npe.tuned.upload.work.params.challenge_post_id_key")
                when {
                    postId == null -> {
                        null
                    }
                    photoId != null -> {
                        val photoResponse = ChallengePhotoResponseParams(photoId)
                        val photoResponseInput = Input.fromNullable(photoResponse)

                        val recipientParams = ChallengeRecipientResponseParams(
                            postId, photoResponseInput
                        )
                        val recipientParamsInput = Input.fromNullable(recipientParams)
                        val challengeParams =
                            ChallengePostParams(
                                recipientResponseParams = recipientParamsInput
                            )
                        ComposerItem.ChallengeItem(challengeParams)
                    }
                    videoId != null -> {
                        val videoResponse = ChallengeVideoResponseParams(videoId)
                        val videoResponseInput = Input.fromNullable(videoResponse)

                        val recipientParams = ChallengeRecipientResponseParams(
                            postId, videoResponse = videoResponseInput
                        )
                        val recipientParamsInput = Input.fromNullable(recipientParams)
                        val challengeParams =
                            ChallengePostParams(
                                recipientResponseParams = recipientParamsInput
                            )
                        ComposerItem.ChallengeItem(challengeParams)
                    }
                    else -> {
                        null
                    }
                }
            }
            "music" -> {
                // Artist and song name are mandatory here. A missing key throws a
                // NullPointerException rather than returning failure.
                val profileId = inputData.getString("com.facebook.npe.tuned.upload.work.params.artist_name_key")!!
                val mediaId = inputData.getString("com.facebook.npe.tuned.upload.work.params.song_name_key")!!
                val songId = inputData.getString("com.facebook.npe.tuned.upload.work.params.song_id_key")
                val songUri = inputData.getString("com.facebook.npe.tuned.upload.work.params.song_uri_key")
                val songRedirectUrl = inputData.getString("com.facebook.npe.tuned.upload.work.params.song_redirect_url_key")
                val ean = inputData.getString("com.facebook.npe.tuned.upload.work.params.ean_key")
                val isrc = inputData.getString("com.facebook.npe.tuned.upload.work.params.isrc_key")
                val upc = inputData.getString("com.facebook.npe.tuned.upload.work.params.upc_key")
                // An absent duration becomes 0, and that 0 is still sent as a defined value.
                val durationMs = inputData.getInt("com.facebook.npe.tuned.upload.work.params.duration_ms_key", 0)
                val musicSource = inputData.getString("com.facebook.npe.tuned.upload.work.params.music_source_key")
                val allArtistsNames = inputData.getStringArray("com.facebook.npe.tuned.upload.work.params.all_artists_key")

                // fromNullable marks each field as defined, so an unset key is sent as an explicit
                // null rather than being left out.
                val songIdInput = Input.fromNullable(songId)
                val songUriInput = Input.fromNullable(songUri)
                val songRedirectUrlInput = Input.fromNullable(songRedirectUrl)
                val eanInput = Input.fromNullable(ean)
                val isrcInput = Input.fromNullable(isrc)
                val upcInput = Input.fromNullable(upc)
                // The string array is copied into an ArrayList to match the List input type. A
                // missing array stays null.
                val allArtistsNameInput = Input.fromNullable<List<String>>(allArtistsNames?.toCollection(arrayListOf()))
                val durationMsInput = Input.fromNullable(durationMs)
                // A given source string is mapped through getMusicProvider, so an unrecognized
                // value still yields UNKNOWN__ rather than null.
                val musicSourceInput = Input.fromNullable(musicSource?.let { getMusicProvider(it) })
                // Unlike the other optional fields, a missing photo leaves this field absent, so
                // it is left out of the input entirely.
                val heroPhotoUrl = when {
                    photoId != null -> Input.fromNullable(photoId)
                    else -> Input.absent<String>()
                }

                // The arguments are positional, so their order must match the constructor's
                // parameter order exactly.
                val songParams =
                    SongPostParams(
                        profileId,
                        mediaId,
                        songIdInput,
                        songUriInput,
                        songRedirectUrlInput,
                        eanInput,
                        isrcInput,
                        upcInput,
                        heroPhotoUrl,
                        allArtistsNameInput,
                        durationMsInput,
                        musicSourceInput
                    )
                ComposerItem.SongItem(songParams)
            }
            "gif" -> {
                when {
                    videoId != null -> {
                        val gifParams = GifPostParams(videoId)
                        ComposerItem.GifItem(gifParams)
                    }
                    else -> {
                        // No photo fallback exists for GIFs. A photo-only input reaching this
                        // branch throws.
                        throw InvalidParameterException("Video ID not available for GIF")
                    }
                }
            }
            else -> {
                // Because this branch throws, an unrecognized or missing post type never reaches
                // the null check below.
                throw RuntimeException(
                    "Unsupported post type: " + inputData.getString("com.facebook.npe.tuned.upload.work.params.post_type_key").toString()
                )
            }
        }
        // Only the two challenge branches can produce null here.
        if (composerItem == null) {
            Timber.e("getPostType failed to retrieve")
            return Result.failure()
        }

        // Fall back to a fresh key when no optimistic key is given
        val optimisticKey = inputData
            .getString("com.facebook.npe.tuned.upload.work.params.result_optimistic_key")
            ?: UUID.randomUUID().toString()

        val feed = UserScoped.getInstance().feed
        // The two nulls are passed positionally. Only the returned boolean is used to judge the
        // outcome.
        val success = feed.post(
            userId,
            spaceId,
            composerItem,
            null,
            null,
            optimisticKey = optimisticKey
        )

        if (success) {
            Timber.d("publish completed for $composerItem")
            // The ids are re-read from input rather than reusing the locals. They carry the same
            // values, because both were checked non-null above.
            val outputData = workDataOf(
                "com.facebook.npe.tuned.userdetails.work.result_space_id" to inputData.getString("com.facebook.npe.tuned.userdetails.work.result_space_id"),
                "com.facebook.npe.tuned.userdetails.work.result_user_id" to inputData.getString("com.facebook.npe.tuned.userdetails.work.result_user_id")
            )
            return Result.success(outputData)
        } else {
            // runAttemptCount starts at 0, so attempts 0 through 4 request a retry and the sixth
            // run (count 5) fails for good.
            return if (runAttemptCount < 5) Result.retry() else Result.failure()
        }
    }
}
