/*
 * Declares the single upload call as a Retrofit suspend endpoint.
 */
package app.upload.service

import com.facebook.npe.tuned.upload.model.MediaUploadResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MediaUploadService {

    /**
     * Posts to a path made of uploadPath and offlineId, for example "/tuned_video/abc". It sends
     * the entity details as headers, streams the body, and parses the reply through the configured
     * converter.
     */
    @POST("/{uploadPath}/{offlineId}")
    suspend fun uploadMedia(
            @Path("uploadPath") uploadPath : String,
            @Path("offlineId") offlineId: String,
            @Header("X-Entity-Type") entityType: String,
            @Header("X-Entity-Name") entityName: String,
            @Header("X-Entity-Length") entityLength: String,
            @Header("Content-Length") contentLength: String,
            @Header("Offset") offset: String,
            @Header("Authorization") authHeader: String,
            @Header("x-npe-video-entity") videoEntity: String,
            @Body imageBitmap: RequestBody
    ): MediaUploadResult

}
