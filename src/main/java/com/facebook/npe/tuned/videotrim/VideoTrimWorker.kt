/*
 * Trims a local video file to a time range and re-encodes it as H.264, as a WorkManager job driven
 * by LiTr's MediaTransformer. doWork reads the input and output file URIs and the in and out times
 * from the input data, and fails on any missing value. It then calls trimVideo, which turns the
 * transformer's callback listener into a suspending call with a 20-second timeout.
 * TransformListener resumes that call with the output file on completion or with null on error or
 * cancel, and the transformer is released in the finally block whatever the result.
 */
package com.facebook.npe.tuned.videotrim

import android.content.Context
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.linkedin.android.litr.io.MediaRange
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.io.File
import java.util.UUID
import kotlin.coroutines.resume

class VideoTrimWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    companion object TrimHelper {
        val helper get() = this

        //creates dir to store trimmed videos
        fun getTrimDirectory(context: Context): File {
            // Lives under the app's private filesDir; mkdir creates only this one level, which is
            // enough because filesDir is the parent.
            val trimDir = File("${context.filesDir}/video_trims")
            if (!trimDir.exists()) {
                trimDir.mkdir()
            }
            return trimDir
        }


        /**
         * Copies the source's width and height into an AVC format at a fixed 2 Mbps, 30 fps and a
         * 5-second key-frame interval; any throw (for example, missing size metadata making toInt
         * fail) is caught and turned into null.
         */
        fun createEncodeFormat(inputFile: File, context: Context): MediaFormat? {
            // build the target format
            return runCatching {
                val mediaMetaData = MediaMetadataRetriever()
                try {
                mediaMetaData.setDataSource(context, inputFile.toUri())

                var width = mediaMetaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
                var height = mediaMetaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()

                // Halves both sides with integer division when the width is over 800, keeping the
                // aspect ratio: 1920x1080 becomes 960x540, while 800x600 stays as is.
                if (width > 800) {
                    width /= 2
                    height /= 2
                }

                MediaFormat().apply {
                    setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC)
                    setInteger(MediaFormat.KEY_WIDTH, width)
                    setInteger(MediaFormat.KEY_HEIGHT, height)
                    setInteger(MediaFormat.KEY_BIT_RATE, 2000000)
                    setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5)
                    setInteger(MediaFormat.KEY_FRAME_RATE, 30)
                }
                } finally {
                    // Runs even when reading metadata throws, so the retriever is freed before
                    // runCatching converts the exception to null.
                    mediaMetaData.release()
                }
            }.getOrNull()
        }

    }


    override suspend fun doWork(): Result {
        // Both paths are expected as file-scheme URI strings, because toFile converts them to File
        // objects.
        val inputFilePath = inputData.getString("INPUT_FILE_URI_KEY")
        val inputFile = inputFilePath?.let {
            Uri.parse(it).toFile()
        } ?: return Result.failure()

        val trimmedFilePath = inputData.getString("TRIMMED_FILE_KEY")
        val outputFile = trimmedFilePath?.let {
            Uri.parse(it).toFile()
        } ?: return Result.failure()

        // The time is read from the raw map and must be stored as a Long; if it is absent or has
        // another type, it falls back to a sentinel that makes the work fail.
        val inMillis = inputData.keyValueMap["IN_TIME_MILLIS_URI_KEY"] as? Long ?: Long.MIN_VALUE
        if (inMillis == Long.MIN_VALUE) {
            return Result.failure()
        }

        val outMillis = inputData.keyValueMap["OUT_TIME_MILLIS_URI_KEY"] as? Long ?: Long.MAX_VALUE
        if (outMillis == Long.MAX_VALUE) {
            return Result.failure()
        }

        Timber.d("input file is $inputFile")
        Timber.d("output file is $outputFile")
        Timber.d("in time is $inMillis")
        Timber.d("out time is $outMillis")

        // A null result from trimVideo (error or cancel) fails the work; on success the original
        // input data is passed on as the output data.
        trimVideo(inMillis, outMillis, inputFile, outputFile) ?: return Result.failure()
        return Result.success(inputData)
    }


    suspend fun trimVideo(inMillis: Long, outMillis: Long, inputFile: File, outputFile: File): File? {
        val transformer = MediaTransformer(applicationContext)
        // MediaRange takes microseconds, so milliseconds are multiplied by 1000: 1500 ms becomes
        // 1,500,000.
        val timeRange = MediaRange(inMillis.times(1000), outMillis.times(1000))
        val options = TransformationOptions.Builder().setGranularity(0).setSourceMediaRange(timeRange).build()
        // The same random id starts the transform and identifies it if it has to be cancelled.
        val requestId = UUID.randomUUID().toString()
        return try {
            // When the 20-second limit ends this suspension, the cancellation handler registered
            // below asks the transformer to cancel this request.
            withTimeout(20_000) {
                suspendCancellableCoroutine<File?> { continuation ->
                    continuation.invokeOnCancellation { transformer.cancel(requestId) }
                    transformer.transform(
                            requestId,
                            Uri.fromFile(inputFile),
                            outputFile.absolutePath,
                            createEncodeFormat(inputFile, applicationContext),
                            null, TransformListener(continuation, inputFile, outputFile), options)
                }
            }.also {
                Timber.d("mediaTransformer released with $it")
            }
        } finally {
            // Runs after a result or a thrown timeout, so the transformer is released on every
            // exit path.
            transformer.release()
        }
    }

    /**
     * Each terminal callback resumes the continuation once, which ends the suspension in
     * trimVideo.
     */
    private class TransformListener(private val cont: CancellableContinuation<File?>, private val inputFile: File, private val outputFile: File) : TransformationListener {

        override fun onCompleted(id: String, trackStatus: MutableList<TrackTransformationInfo>?) {
            Timber.d("mediaTransformer onCompleted")
            runCatching {
                // The source is deleted only on success, and a failed delete is ignored so the
                // resume still happens.
                inputFile.delete()
            }

            cont.resume(outputFile)

        }

        override fun onError(id: String, exception: Throwable?, trackStatus: MutableList<TrackTransformationInfo>?) {
            Timber.d("mediaTransformer onError")
            // Errors and cancellations both resume with null, which doWork reports as failure.
            cont.resume(null)
        }

        override fun onCancelled(id: String, trackStatus: MutableList<TrackTransformationInfo>?) {
            Timber.d("mediaTransformer onCancelled")
            cont.resume(null)
        }

        override fun onStarted(id: String) = Timber.d("mediaTransformer starting")
        override fun onProgress(id: String, progress: Float) {
            Timber.d("mediaTransformer progress $progress")
        }
    }

}
