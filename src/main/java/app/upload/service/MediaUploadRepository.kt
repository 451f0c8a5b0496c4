package app.upload.service

import android.os.Build
import app.common.BuildTimeComponent
import app.upload.content.MediaUploadData
import com.facebook.npe.tuned.upload.model.MediaUploadResult
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Each instance builds its own OkHttpClient and Retrofit service.
 */
class MediaUploadRepository {

    private val service : MediaUploadService

    init {

        val logLoggingInterceptor = HttpLoggingInterceptor(LogSink)
        // BASIC logs only request and response lines, not headers or bodies, so the auth token and
        // file bytes stay out of the log.
        logLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        val client = OkHttpClient.Builder()
        client.a(logLoggingInterceptor)

        // checkDuration converts to milliseconds, e.g. 5 minutes = 300000, and rejects negative or
        // out-of-range durations.
        client.y = Util.checkDuration("timeout", 5L, TimeUnit.MINUTES)
        client.z_2 = Util.checkDuration("timeout", 5L, TimeUnit.MINUTES)
        client.x = Util.checkDuration("timeout", 2L, TimeUnit.MINUTES)
        client.b(BuildTimeComponent.from(Build.TIME))

        val retrofit = Retrofit.Builder()
                .baseUrl("https://upload.example")
                .addConverterFactory( v0.f0.a.a.c() )
                .client( client.build() )

                .build()

        service = retrofit.create( MediaUploadService::class.java )
    }

    suspend fun upload(data: MediaUploadData) : MediaUploadResult {

        // Both videos and GIFs go to "tuned_video", and every other type goes to "npe_status". The
        // when has no else, so a new UploadType will not compile until it is mapped here.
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
        // For example, "abc.jpeg" for image/jpeg. The !! throws if no type was resolved.
        val entityName = data.offlineId + "." + data.contentUriRequestBody.contentType()!!.subtype()
        // Each contentLength call reopens the descriptor. Both headers carry the same byte count.
        val entityLength = data.contentUriRequestBody.contentLength().toString()
        val bytesLength = data.contentUriRequestBody.contentLength().toString()
        // Offset 0 means the whole body goes in one request, starting at the first byte.
        val offset = "0"
        val auth = "OAuth ${data.authToken}"


        val videoEntity = when (data.uploadType) {
            MediaUploadData.UploadType.VIDEO_POST -> "video_post"
            MediaUploadData.UploadType.VIDEO -> "video"
            MediaUploadData.UploadType.GIF -> "video"
            else -> ""
        }

        // Arguments are positional: entityType fills the uploadPath segment, and the MIME type
        // string fills X-Entity-Type.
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
     * Routes OkHttp log lines into Timber.
     */
    private object LogSink:  HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.TREE_OF_SOULS.a(message)
        }
    }
}
