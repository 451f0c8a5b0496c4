/*
 * Bundles what an upload needs and maps Uris to upload kinds.
 */
package app.upload.content

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

data class MediaUploadData(
        val authToken: String,
        val contentUriRequestBody: ContentUriRequestBody,
        val uploadType: UploadType,
        val offlineId: String
) {

    /**
     * The upload kinds, each with a fixed MIME type; MediaUploadRepository also switches on them
     * to pick headers.
     */
    enum class UploadType {
        VIDEO_POST,
        VIDEO,
        PNG_PHOTO,
        JPEG_PHOTO,
        STATIC_STICKER,
        ANIMATED_STICKER,
        AUDIO,
        GIF;

        val mimeType
        get() = when (this) {
            VIDEO_POST -> "video/mp4"
            VIDEO -> "video/mp4"
            PNG_PHOTO -> "image/png"
            JPEG_PHOTO -> "image/jpeg"
            STATIC_STICKER -> "image/png"
            ANIMATED_STICKER -> "image/webp"
            AUDIO -> "audio/m4a"
            GIF -> "image/gif"
        }


    }

    companion object {

        /**
         * Uses the same lookup as ContentUriRequestBody's fallback: the resolver for content Uris,
         * and the lowercased file extension otherwise.
         */
        fun resolveMimeType( contentUri : Uri,
                                     contentResolver : ContentResolver): String?{
            return if (ContentResolver.SCHEME_CONTENT == contentUri.scheme) {
                 contentResolver.getType(contentUri)
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(contentUri.toString()).lowercase())
            }
        }

        /**
         * Only the top-level type is used, so "image/png" still yields JPEG_PHOTO, and video
         * yields VIDEO_POST or VIDEO depending on isPost. Any other type throws, and an
         * unresolvable MIME type fails at the null assertion.
         */
        fun fromUri( contentUri : Uri,
                     contentResolver : ContentResolver,
                     isPost : Boolean
        ) : UploadType{

            val mimeType = resolveMimeType(contentUri, contentResolver)!!.toMediaType()
            val result = when( mimeType.type ){
                "image" -> UploadType.JPEG_PHOTO
                "video" -> if( isPost ) return UploadType.VIDEO_POST else UploadType.VIDEO
                else -> throw RuntimeException( "Unknown content type ${mimeType.type}" )
            }

            return result
        }
    }

}
