/*
 * Fetches an image's encoded bytes through the Fresco pipeline, detects the format from those
 * bytes and saves them to a randomly named file in the app's files directory. It returns the file
 * Uri and the format, or null when there is no result or anything throws. downloadImage builds the
 * request and suspends in getResultFromDataSource, which turns the data source callbacks into one
 * result. It then passes the pooled buffer to writeToFile. downloadImage owns both the buffer
 * reference and the data source, and closes both however it exits.
 */
package app.download.image

import android.content.Context
import android.net.Uri
import com.facebook.common.memory.PooledByteBuffer
import com.facebook.common.memory.PooledByteBufferInputStream
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.datasource.DataSubscriber
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imageformat.ImageFormatChecker
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

object ImageDownloadHelper {

    suspend fun downloadImage(
            uri: Uri,
            context: Context,
            width: Int? = null,
            height: Int? = null,
    ): ImageDownloadData? {

        // Resizing is requested only when both width and height are given; for example, width 200
        // with a null height fetches the image at its own size.
        val request = ImageRequestBuilder.newBuilderWithSource(uri).apply {
            if (width != null && height != null) {
                setResizingAllowedOverride(true)
                setResizeOptions(ResizeOptions(width, height))
            }
        }.build()

        val dataSource = Fresco.getImagePipeline().fetchEncodedImage(request, null)

        // This is declared outside the try so that the finally block can release it; it stays null
        // if the fetch yields nothing.
        var imageResult: CloseableReference<PooledByteBuffer>? = null
        return try {
            // An early return here still runs the finally block, so the data source is closed.
            imageResult = getResultFromDataSource(dataSource) ?: return null
            val byteBuffer = imageResult.get()
            // The format comes from the bytes themselves, not from the Uri, so the file extension
            // matches the actual content.
            val imageFormat = ImageFormatChecker.getImageFormat(PooledByteBufferInputStream(byteBuffer))

            Timber.d("Format detected as ${imageFormat.name}, extension: ${imageFormat.fileExtension}")
            val fileName = UUID.randomUUID().toString() + "." + imageFormat.fileExtension
            val file = File(context.filesDir, fileName)
            writeToFile(byteBuffer, file)

            val fileUri = Uri.fromFile(file)

            Timber.d("Downloaded image to file. fileUri: $fileUri")

            ImageDownloadData(fileUri, imageFormat)
        } catch (t: Throwable) {
            Timber.d(t, "Could not download image.")
            null
        } finally {
            // The buffer reference is released before the data source that produced it.
            imageResult?.close()
            dataSource.close()
        }
    }

    /**
     * Suspends until the subscriber reports a result, a failure or a cancellation. Failures and
     * cancellations surface as exceptions, which runCatching turns into null; on success the data
     * source's current result is returned.
     */
    private suspend fun getResultFromDataSource(
            dataSource: DataSource<CloseableReference<PooledByteBuffer>>
    ): CloseableReference<PooledByteBuffer>? {
        return runCatching {
            // Callbacks are delivered on the IO dispatcher's executor, and the first callback to
            // fire resumes the coroutine.
            suspendCancellableCoroutine<DataSource<CloseableReference<PooledByteBuffer>>> { cont ->
                dataSource.subscribe(
                    object : DataSubscriber<CloseableReference<PooledByteBuffer>> {
                        override fun onCancellation(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
                            cont.resumeWithException(Throwable("cancelled image download"))
                        }

                        override fun onNewResult(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
                            cont.resume(dataSource)
                        }

                        override fun onFailure(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
                            cont.resumeWithException(Throwable("failed to download image"))
                        }

                        override fun onProgressUpdate(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {}
                    },
                    Dispatchers.IO.asExecutor()
                )

                // If the waiting coroutine is cancelled, the data source is closed so the fetch
                // does not keep running.
                cont.invokeOnCancellation {
                    dataSource.close()
                }
            }
        }.getOrNull()?.result
    }

    /**
     * Writes the given [PooledByteBuffer] to the given [File].
     *
     * If a file already exists with the same size as the given [PooledByteBuffer], no write is done.
     */
    private fun writeToFile(source: PooledByteBuffer, file: File) {
        if (!file.exists() || file.length() != source.size().toLong()) {
            FileOutputStream(file).use { fileStream ->
                val bytes = ByteArray(source.size())
                // The whole buffer is copied into one array of the same size and written in a
                // single call.
                source.read(0, bytes, 0, source.size())
                fileStream.write(bytes)
                fileStream.flush()
            }
        }
    }

}
