/*
 * Runs as a WorkManager coroutine job that takes a content URI from its input data, shrinks it
 * when it is a large video or an image, uploads it, and returns the resulting ids as output data.
 * doWork reads the inputs and registers the optimistic key, then calls uploadMedia, which probes
 * the media, picks getCompressedVideo or getResizedPhoto, and sends the chosen URI through
 * MediaUploadRepository. The lazily created MediaTransformer is shared by getCompressedVideo and
 * doWork, whose finally block releases it only if compression created it. Thrown errors and empty
 * results both retry while runAttemptCount is below 5, then fail.
 */
package com.facebook.npe.tuned.upload.work.worker

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.facebook.npe.tuned.upload.model.MediaUploadResult
import com.facebook.npe.tuned.videotrim.VideoTrimActivity
import com.facebook.npe.tuned.videotrim.VideoTrimWorker
import app.download.image.ImageDownloadHelper
import app.upload.content.ContentUriRequestBody
import app.upload.content.MediaUploadData
import app.upload.service.MediaUploadRepository
import app.userscoped.UserScoped
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.UUID

class MediaUploadWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * Kept as a Lazy object rather than a delegate so doWork can check isInitialized and release
     * the transformer without creating one when no video was compressed.
     */
    val compressor = lazy {
        MediaTransformer(appContext)
    }

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        // A missing optimistic key fails at once, without retry, before the key is registered with
        // the feed.
        val optimisticKey = inputData.getString("com.facebook.npe.tuned.upload.work.params.result_optimistic_key")
            ?: return@withContext Result.failure()
        // Generated fresh on every run, so a retried attempt uploads under a different offline id
        // than the one before it.
        val offlineId = UUID.randomUUID().toString()
        val uri = Uri
            .parse(inputData.getString("com.facebook.npe.tuned.upload.work.params.result_content_uri"))
            ?: return@withContext Result.failure()
        // When absent, uploadMedia derives the upload type from the final URI instead.
        val uploadType = inputData.getString("com.facebook.npe.tuned.upload.work.params.result_upload_type_override")
            ?.let { MediaUploadData.UploadType.valueOf(it) }
        // Read from the raw map so that an absent key or a non-Boolean value both default to true.
        val feedPost = inputData.keyValueMap["com.facebook.npe.tuned.upload.work.params.result_upload_type_feed_post"]
            as? Boolean ?: true

        // register the optimistic key with the feed
        UserScoped.getInstance().feed.addOptimisticKey(optimisticKey)

        try {
            // Upload the media to our backend
            val (results, latestUri) = uploadMedia(uri, uploadType, feedPost, offlineId)

            // Logs the video id when present, otherwise the photo id; nothing is logged when both
            // are null.
            results.videoId?.let { videoId ->
                Timber.d("successfully uploaded video with id: [$videoId]")
            } ?: results.photoUri?.let { photoId ->
                Timber.d("Successfully uploaded photo with id: [$photoId]")
            }

            // An upload that returns neither id is retried with the same attempt limit as thrown errors.
            if (results.videoId == null && results.photoUri == null) {
                return@withContext if (runAttemptCount < 5) Result.retry() else Result.failure()
            }

            // The space and user ids are copied from input unchanged, and latestUri is the
            // compressed or resized file when one was made, otherwise the original URI.
            val output = Data.Builder()
                .put("com.facebook.npe.tuned.upload.work.params.output_result_cdn_uri_video", results.videoCdnUri)
                .put(
                    "com.facebook.npe.tuned.upload.work.params.result_content_uri",
                    latestUri.toString()
                )
                .put(
                    "com.facebook.npe.tuned.upload.work.params.result_photo_id",
                    results.photoUri
                )
                .put(
                    "com.facebook.npe.tuned.upload.work.params.result_video_id",
                    results.videoId
                )
                .put(
                    "com.facebook.npe.tuned.upload.work.params.result_optimistic_key",
                    optimisticKey
                )
                .put(
                    "com.facebook.npe.tuned.userdetails.work.result_space_id",
                    inputData.getString("com.facebook.npe.tuned.userdetails.work.result_space_id")
                )
                .put(
                    "com.facebook.npe.tuned.userdetails.work.result_user_id",
                    inputData.getString("com.facebook.npe.tuned.userdetails.work.result_user_id")
                )
                .build()
            Result.success(output)
        } catch (th: Exception) {
            Timber.e(th)
            // runAttemptCount starts at 0, so runs with counts 0 to 4 retry and the run with count
            // 5 fails, giving at most six runs.
            if (runAttemptCount < 5) {
                Result.retry()
            } else {
                Result.failure()
            }
        } finally {
            if (compressor.isInitialized()) compressor.value.release()
        }
    }

    /**
     * Trims first; if trimming throws or yields null, the original uri is returned uncompressed.
     * Otherwise the trimmed file is transcoded into the trim directory and the coroutine resumes
     * with the new file's URI on success, or with the original uri on error or cancellation.
     */
    suspend fun getCompressedVideo(uri: Uri): Uri {
        val trimmed = runCatching {
            withContext(Dispatchers.IO) {
                VideoTrimActivity.trim(uri, applicationContext)
            }
        }.getOrNull() ?: return uri
        val videoTrimDirectory = VideoTrimWorker.helper.getTrimDirectory(applicationContext)
        // Timestamp naming keeps the original extension, e.g. a trimmed mp4 becomes "<current
        // millis>.mp4".
        val trimmedFileName = "${System.currentTimeMillis()}.${trimmed.extension}"
        val preCompressedFile = File(videoTrimDirectory, trimmedFileName)

        return suspendCancellableCoroutine { continuation ->
            val requestId = UUID.randomUUID().toString()
            compressor.value.transform(
                requestId,
                Uri.fromFile(trimmed),
                preCompressedFile.absolutePath,
                VideoTrimWorker.helper.createEncodeFormat(trimmed, applicationContext),
                null,
                object : TransformationListener {
                    override fun onCompleted(uuid: String, allStreams: MutableList<TrackTransformationInfo>?) {
                        // Removes the trimmed intermediate once the compressed copy exists; a
                        // failed delete is swallowed by runCatching.
                        trimmed.runCatching { delete() }
                        Timber.d("Compression complete with ${Uri.fromFile(preCompressedFile)}")
                        continuation.resume(Uri.fromFile(preCompressedFile))
                    }

                    override fun onError(uuid: String, e: Throwable?, allStreams: MutableList<TrackTransformationInfo>?) {
                        Timber.e(e ?: Throwable("Video compression failed"))
                        // Falls back to the original uri, not the trimmed file, so the upload
                        // still proceeds.
                        continuation.resume(uri)
                    }

                    override fun onCancelled(uuid: String, allStreams: MutableList<TrackTransformationInfo>?) {
                        Timber.w("Video compression cancelled")
                        continuation.resume(uri)
                    }

                    override fun onStarted(uuid: String) = Unit

                    override fun onProgress(uuid: String, outputProgress: Float) = Unit
                },
                TransformationOptions.Builder().setGranularity(100).build()
            )
            // If the worker's coroutine is cancelled mid-transcode, the matching transform is
            // cancelled by its request id.
            continuation.invokeOnCancellation { compressor.value.cancel(requestId) }
        }
    }

    /**
     * Passes 2000 and 2000 as the helper's size arguments; when it yields no file, the original
     * uri is uploaded as is.
     */
    suspend fun getResizedPhoto(uri: Uri): Uri {
        val file = ImageDownloadHelper.downloadImage(
            uri,
            applicationContext,
            2000,
            2000
        )
        return file?.fileUri ?: uri
    }

    suspend fun uploadMedia(
        uri: Uri,
        uploadType: MediaUploadData.UploadType?,
        feedPost: Boolean,
        offlineId: String
    ): Pair<MediaUploadResult, Uri> {
        val contentResolver = applicationContext.contentResolver
        // True only when the metadata reports a video track and the content exceeds 15 MB; any
        // failure while probing yields false.
        val needsCompression = runCatching {
            val mediaMetadata = MediaMetadataRetriever()
            val hasVideoStr = try {
                mediaMetadata.setDataSource(applicationContext, uri)
                mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
            } finally {
                mediaMetadata.release()
            }
            // METADATA_KEY_HAS_VIDEO is null for content without a video track, so images and
            // audio never reach the size check.
            if (hasVideoStr.isNullOrBlank()) {
                return@runCatching false
            }
            // A size that cannot be read counts as 0 bytes, which never triggers compression.
            val spaceOccupied = runCatching {
                applicationContext.contentResolver.openFileDescriptor(uri, "r")?.let { fileDescriptor ->
                    val length = fileDescriptor.statSize
                    fileDescriptor.close()
                    length
                } ?: throw IOException("Couldn't determine content size")
            }.getOrDefault(0L)

            // Integer division by one million: 15,999,999 bytes gives 15 and is not compressed,
            // while 16,000,000 gives 16 and is.
            spaceOccupied / 1000000 > 15
        }.getOrDefault(false)

        val finalUri = if (needsCompression) {
            getCompressedVideo(uri).also {
                Timber.d("$uri compressed to $it")
            }
        } else {
            // A null MIME type becomes an empty string and counts as not an image; a lookup that
            // throws does too.
            val isImage = runCatching { contentResolver.getType(uri).orEmpty().startsWith("image") }
                .getOrDefault(false)
            if (isImage) {
                getResizedPhoto(uri).also {
                    Timber.d("$uri compressed to $it")
                }
            } else {
                uri
            }
        }

        // The body streams finalUri; the MIME type comes from the override when present, else null
        // is passed.
        val body = ContentUriRequestBody(
            contentResolver, finalUri, uploadType?.mimeType
        )
        // Without an override, the type is derived from finalUri, so the compressed or resized
        // file decides it rather than the input.
        val data = MediaUploadData(
            authToken = UserScoped.getInstance().authToken,
            contentUriRequestBody = body,
            uploadType = uploadType ?: MediaUploadData.fromUri(
                contentUri = finalUri,
                contentResolver = contentResolver,
                isPost = feedPost
            ),
            offlineId = offlineId
        )
        // finalUri is returned alongside the result so doWork can report it as the content URI
        // output.
        return MediaUploadRepository().upload(data) to finalUri
    }
}
