/*
 * Background job that turns a remote GIF URL into a feed post in the current user's space. It
 * downloads the GIF to a local file and uploads that file as a GIF through MediaUploadRepository.
 * It then posts the returned id as a GIF item through the user-scoped feed. A missing input or a
 * failed step ends the job with failure, and no path asks for a retry.
 */
package com.facebook.npe.tuned.upload.work.worker

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.compose.ComposerItem
import app.download.image.ImageDownloadData
import app.download.image.ImageDownloadHelper
import app.graphql.input.GifPostParams
import app.upload.content.ContentUriRequestBody
import app.upload.content.MediaUploadData
import app.upload.content.MediaUploadData.UploadType
import app.upload.service.MediaUploadRepository
import app.userscoped.UserScoped
import timber.log.Timber
import java.util.UUID

class GifPostWorker(appContext: Context, params: WorkerParameters) :
  CoroutineWorker(appContext, params) {
  override suspend fun doWork(): Result {
    val inputData = this.getInputData()

    val remoteImageUri: Uri =
      inputData.getString("com.facebook.npe.tuned.upload.work.params.download_url_param_key")
        ?.let { Uri.parse(it) }
        ?: return Result.failure()

    // Taken from the input when given, otherwise a fresh random UUID, and passed unchanged to the
    // feed post.
    val optimisticKey =
      inputData.getString("com.facebook.npe.tuned.upload.work.params.result_optimistic_key")
        ?: UUID.randomUUID().toString()

    // Without an active user space there is nowhere to post, so the job fails before downloading
    // anything.
    val userSpaceId = UserScoped.getInstance().space() ?: return Result.failure()

    val downloadedContentDetail: ImageDownloadData? =
      ImageDownloadHelper.downloadImage(remoteImageUri, applicationContext)

    if (downloadedContentDetail == null) {
      return Result.failure()
    } else {
      Timber.d(
        "Downloaded GIF image. fileUri: ${downloadedContentDetail.fileUri}, format: ${downloadedContentDetail.format.fileExtension}"
      )
      val uploadResult =
        MediaUploadRepository()
          .upload(
            MediaUploadData(
              authToken = UserScoped.getInstance().authToken,
              contentUriRequestBody =
                ContentUriRequestBody(
                  resolver = applicationContext.contentResolver,
                  uri = downloadedContentDetail.fileUri,
                  contentType = UploadType.GIF.mimeType,
                ),
              uploadType = UploadType.GIF,
              offlineId = UUID.randomUUID().toString(),
            )
          )

      // The upload response's "id" field serves as the GIF handle; if it is absent, no post is
      // attempted.
      val gifHandleId = uploadResult.videoId ?: return Result.failure()

      val gifUploadResult =
        UserScoped.getInstance()
          .feed.post(
            userId = userSpaceId.userId,
            spaceId = userSpaceId.spaceId,
            composerItem =
              ComposerItem.GifItem(GifPostParams(gifHandleId)),
            uploadedMomentText = null,
            replyingToPostId = null,
            optimisticKey = optimisticKey,
          )

      return if (gifUploadResult) {
        Result.success()
      } else {
        Result.failure()
      }
    }
  }
}
