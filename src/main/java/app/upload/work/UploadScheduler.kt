/*
 * Builds WorkManager chains for media uploads. Every chain starts with a user-details request
 * under one unique name, so new uploads queue behind pending ones. Each item then gets an upload
 * request and a publish request that share an optimistic key. For batch uploads, a delete request
 * can follow. enqueueUserDetails only begins a chain, and nothing runs until the caller calls
 * enqueue on the continuation.
 */
package app.upload.work

import android.content.Context
import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.userscoped.UserScoped
import com.facebook.npe.tuned.upload.work.worker.DeleteFileWorker
import com.facebook.npe.tuned.upload.work.worker.MediaPublishWorker
import com.facebook.npe.tuned.upload.work.worker.MediaUploadWorker
import com.facebook.npe.tuned.userdetails.work.worker.UserDetailWorker
import java.util.UUID

object UploadScheduler {

    /**
     * The content uri travels as a string, and the optimistic key links this upload to the publish
     * step after it.
     */
    fun buildUploadWork(uri: Uri, optimisticKey: String, isFeedPost: Boolean) : OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(MediaUploadWorker::class.java)
            .setInputData(
                workDataOf(
                    "com.facebook.npe.tuned.upload.work.params.result_content_uri" to uri.toString(),
                    "com.facebook.npe.tuned.upload.work.params.result_upload_type_feed_post" to isFeedPost,
                    "com.facebook.npe.tuned.upload.work.params.result_optimistic_key" to optimisticKey
                )
            )
            .build()

    // Starts the unique upload work chain with a user details request
    fun enqueueUserDetails(context: Context): WorkContinuation {
        // This returns an unenqueued continuation, and APPEND_OR_REPLACE attaches it behind
        // pending upload work or restarts the chain after a failure.
        return WorkManager.getInstance(context)
            .beginUniqueWork(
                "unique_work_upload",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequest.Builder(UserDetailWorker::class.java).build()
            )
    }

    /**
     * beginWork and createUploadRequest forward unchanged to enqueueUserDetails and
     * buildUploadWork.
     */
    fun beginWork(context: Context) = enqueueUserDetails(context)

    fun createUploadRequest(uri: Uri, optimisticKey: String, isFeedPost: Boolean) = buildUploadWork(uri, optimisticKey, isFeedPost)

    fun uploadChallengeMedia(
        contentUri: Uri?,
        questionId: String,
        challengePostId: String?,
        context: Context
    ) {
        // A null challengePostId starts a challenge, and otherwise the post answers one; for "p1",
        // postType is challenge_recipient and the key is "p1".
        val postType = if (challengePostId == null) "challenge_initiation" else "challenge_recipient"
        contentUri?.let {
            val optimisticKey =
                if (challengePostId != null) {
                    challengePostId
                } else {
                    UUID.randomUUID().toString()

                }
            // The key is registered with the feed before any work is enqueued.
            UserScoped.getInstance().feed.addOptimisticKey(optimisticKey)
            // A null contentUri skips everything, even the user-details step.
            enqueueUserDetails(context)
                .then(buildUploadWork(contentUri, optimisticKey, false))
                .then(
                    OneTimeWorkRequest.Builder(MediaPublishWorker::class.java)
                        .setInputData(
                            workDataOf(
                                "com.facebook.npe.tuned.upload.work.params.result_optimistic_key" to optimisticKey,
                                "com.facebook.npe.tuned.upload.work.params.post_type_key" to postType,
                                "com.facebook.npe.tuned.upload.work.params.challenge_question_id_key" to questionId,
                                "com.facebook.npe.tuned.upload.work.params.challenge_post_id_key" to challengePostId
                            )
                        )
                        .build()
                )
                .enqueue()
        }
    }

    fun enqueueUploads(contentUris: List<Uri>, context: Context, deleteSource: Boolean) =
        uploadPhotosOrVideos(contentUris, context, deleteSource)

    fun uploadPhotosOrVideos(
        contentUris: List<Uri>,
        context: Context,
        deleteSource: Boolean
    ) {
        // An empty list returns before any work is created.
        if (contentUris.isEmpty()) return
        var continuation = enqueueUserDetails(context)
        contentUris.forEach { uri ->
            val optimisticKey = UUID.randomUUID().toString()

            // Every uri extends the same single chain, so items run one after another; two uris
            // with deleteSource give seven requests.
            continuation = continuation.then(buildUploadWork(uri, optimisticKey, true))
                .then(
                    OneTimeWorkRequest.Builder(MediaPublishWorker::class.java)
                        .setInputData(
                            workDataOf(
                                "com.facebook.npe.tuned.upload.work.params.post_type_key" to "photo_or_video",
                                "com.facebook.npe.tuned.upload.work.params.result_optimistic_key" to optimisticKey
                            )
                        )
                        .build()
                )

            if (deleteSource) {
                continuation = continuation.then(
                    OneTimeWorkRequest.Builder(DeleteFileWorker::class.java)
                        .setInputData(
                            workDataOf(
                                "com.facebook.npe.tuned.upload.work.params.result_content_uri" to uri.toString()
                            )
                        )
                        .build()
                )
            }
        }
        // Only this call schedules the whole chain.
        continuation.enqueue()
    }
}
