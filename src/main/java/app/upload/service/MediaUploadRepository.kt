/*
 * Sends one media upload over Retrofit, deriving its path, headers and body from MediaUploadData.
 */
package app.upload.service

import app.config.AppConfig
import app.upload.content.MediaUploadData
import com.facebook.npe.tuned.upload.model.MediaUploadResult
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class MediaUploadRepository {

    private val service : MediaUploadService

    /**
     * Builds a single client and service once per repository, so every upload shares the same
     * timeouts and logging.
     */
    init {

        val logLoggingInterceptor = HttpLoggingInterceptor(LogSink)
        // BASIC logs request and response lines only, not headers or bodies.
        logLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        val client = OkHttpClient.Builder()
        client.addInterceptor(logLoggingInterceptor)

        // Timeouts are long because bodies are whole media files streamed in one request.
        client.readTimeout(5L, TimeUnit.MINUTES)
        client.writeTimeout(5L, TimeUnit.MINUTES)
        client.connectTimeout(2L, TimeUnit.MINUTES)
        // The pins in app.encoded stay encoded, so none are applied here.
        client.certificatePinner(CertificatePinner.DEFAULT)

        val retrofit = Retrofit.Builder()
                .baseUrl(AppConfig.host("https://upload.example"))
                .addConverterFactory( MoshiConverterFactory.create() )
                .client( client.build() )

                .build()

        service = retrofit.create( MediaUploadService::class.java )
    }

    suspend fun upload(data: MediaUploadData) : MediaUploadResult {

        // Passed as the first path segment of the upload URL; GIF goes under the video entity
        // type.
        val entityType = when (data.uploadType) {
            MediaUploadData.UploadType.VIDEO_POST -> "tuned_video"
            MediaUploadData.UploadType.VIDEO -> "tuned_video"
            MediaUploadData.UploadType.PNG_PHOTO -> "npe_status"
            MediaUploadData.UploadType.JPEG_PHOTO -> "npe_status"
            MediaUploadData.UploadType.STATIC_STICKER -> "npe_status"
            MediaUploadData.UploadType.ANIMATED_STICKER -> "npe_status"
            MediaUploadData.UploadType.AUDIO -> "npe_status"
            MediaUploadData.UploadType.GIF -> "tuned_video"
        }

        val offlineId = data.offlineId
        // For example, offlineId "abc" with content type image/png gives "abc.png". A body whose
        // type cannot be resolved fails at the null assertion.
        val entityName = data.offlineId + "." + data.contentUriRequestBody.contentType()!!.subtype
        // contentLength reopens the descriptor on each call, so the two headers come from two
        // separate reads.
        val entityLength = data.contentUriRequestBody.contentLength().toString()
        val bytesLength = data.contentUriRequestBody.contentLength().toString()
        // The whole body is sent starting at byte zero.
        val offset = "0"
        val auth = "OAuth ${data.authToken}"


        // Empty for every non-video type; GIF counts as a plain video.
        val videoEntity = when (data.uploadType) {
            MediaUploadData.UploadType.VIDEO_POST -> "video_post"
            MediaUploadData.UploadType.VIDEO -> "video"
            MediaUploadData.UploadType.GIF -> "video"
            else -> ""
        }

        // Arguments are positional: the media type string fills the X-Entity-Type header and
        // bytesLength fills Content-Length.
        val response = service.uploadMedia(
                entityType,
                offlineId,
                data.contentUriRequestBody.contentType().toString(),
                entityName,
                entityLength,
                bytesLength,
                offset,
                auth,
                videoEntity,
                data.contentUriRequestBody
        )

        return response
    }
    /**
     * Forwards each HTTP log line to Timber at debug level.
     */
    private object LogSink:  HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.d(message)
        }
    }
}
