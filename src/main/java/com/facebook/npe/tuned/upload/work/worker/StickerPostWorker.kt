/*
 * Makes a sticker post in the current user's space by downloading an image from a URL in the input
 * data, uploading it as a static sticker and posting the resulting photo URI to the feed. Each
 * step depends on the previous one and returns failure as soon as one yields null. No step is
 * retried, and a rejected post also fails outright. An optimistic key from the input is reused
 * when given, otherwise a fresh one is made.
 */
package com.facebook.npe.tuned.upload.work.worker

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.compose.ComposerItem
import app.upload.content.ContentUriRequestBody
import app.upload.content.MediaUploadData
import app.download.image.ImageDownloadHelper
import app.upload.service.MediaUploadRepository
import app.userscoped.UserScoped
import app.graphql.input.StickerPostParams
import java.util.UUID
import timber.log.Timber

/**
 * Downloads the sticker image from the given download URL and uploads it.
 * Publishes a sticker post in the current space with the uploaded image.
 */
class StickerPostWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val downloadUrl = inputData.getString("com.facebook.npe.tuned.upload.work.params.download_url_param_key")
        // A missing URL string fails the work before any space lookup or network call.
        val uri = downloadUrl?.let { Uri.parse(it) } ?: return Result.failure()

        val optimisticKey = inputData
            .getString("com.facebook.npe.tuned.upload.work.params.result_optimistic_key")
            ?: UUID.randomUUID().toString()

        // The post targets whatever space the user-scoped state currently holds. No space means
        // the work fails.
        val space = UserScoped.getInstance().space()
            ?: return Result.failure()

        val image = ImageDownloadHelper.downloadImage(uri, applicationContext)
            ?: return Result.failure()

        Timber.d("Downloaded Sticker image. fileUri: ${image.fileUri}, format: ${image.format.fileExtension}")
        // Each run sends a new random offlineId. The same MIME type from STATIC_STICKER is used
        // for both the request body and the upload type.
        val photoUri = MediaUploadRepository().upload (
            MediaUploadData(
                authToken = UserScoped.getInstance().authToken,
                contentUriRequestBody = ContentUriRequestBody(
                    applicationContext.contentResolver,
                    image.fileUri,
                    MediaUploadData.UploadType.STATIC_STICKER.mimeType
                ),
                uploadType = MediaUploadData.UploadType.STATIC_STICKER,
                offlineId = UUID.randomUUID().toString()
            )
        ).photoUri ?: return Result.failure()

        // The user and space ids come from the space looked up earlier, not from input data.
        val success = UserScoped.getInstance().feed.post(
            userId = space.userId,
            spaceId = space.spaceId,
            composerItem = ComposerItem.StickerItem(StickerPostParams(photoUri)),
            null,
            null,
            optimisticKey = optimisticKey
        )
        // A rejected post fails immediately. MediaPublishWorker, by contrast, retries.
        return if (success) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
