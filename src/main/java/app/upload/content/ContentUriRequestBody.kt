/*
 * Streams the content behind a Uri as an OkHttp request body, taking its size from the file
 * descriptor and its media type from the caller, the content resolver, or the file extension.
 */
package app.upload.content

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ContentUriRequestBody(
        private val resolver: ContentResolver,
        private val uri: Uri,
        private val contentType: String?
) : RequestBody() {

    /**
     * Opens a read descriptor only to read the stat size, then closes it, so each call reopens the
     * Uri. A missing descriptor becomes an IOException.
     */
    override fun contentLength(): Long {
        val descriptor = resolver.openFileDescriptor(uri, "r")
                ?: throw IOException("Couldn't determine content size")
        val statSize = descriptor.statSize
        descriptor.close()
        return statSize
    }

    /**
     * An explicit contentType wins. Otherwise content-scheme Uris ask the resolver, and other Uris
     * look up their lowercased extension. The result is null if nothing resolves or the string
     * cannot be parsed.
     */
    override fun contentType(): MediaType? {
        return ( contentType ?: if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            resolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
        } )?.toMediaTypeOrNull()


    }

    /**
     * A fresh stream is opened on every call and closed after copying, so the body can be written
     * more than once.
     */
    override fun writeTo(bufferedSink: BufferedSink) {
        val stream = resolver.openInputStream(uri)
                ?: throw IOException("Couldn't open content URI for reading")
        stream.source().use { source ->
            bufferedSink.writeAll(source)
        }
    }

}
