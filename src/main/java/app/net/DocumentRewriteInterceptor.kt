/*
 * Renames a "query" parameter to "doc" before a request goes out: for GET it rewrites the URL, and
 * for POST it rewrites a JSON object body. Requests with other methods, without the parameter, or
 * with a POST body that is not a JSON object pass through unchanged. The rewritten body keeps its
 * content type, with a UTF-8 charset added when none was declared.
 */
package app.net

import android.content.Context
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import timber.log.Timber

/**
 * Moves the "query" parameter of GET and POST requests to "doc".
 */
class DocumentRewriteInterceptor(context: Context) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    var request = chain.request()

    if (request.method == "GET") {
      val url = request.url

      // query param, like ?query=value
      val query = url.queryParameter("query")

      // queryParameter returns only the first value, so when the parameter repeats, only that
      // first value is copied to doc.
      if (query != null) {
        val newUrl = url.newBuilder()
            .setQueryParameter("doc", query)
            .setQueryParameter("query", null)
            .build()

        request = request.newBuilder()
            .url(newUrl)
            .build()
      }
    } else if (request.method == "POST") {
      // read body into JSONObject
      val requestBodyBuffer = Buffer().apply {
        // A missing body leaves the buffer empty, so JSON parsing fails and the request goes on
        // unchanged.
        request.body?.writeTo(this)
      }
      val bodyJsonObj = try {
        JSONObject(requestBodyBuffer.readUtf8())
      } catch (e: Exception) {
        Timber.d(e, "Couldn't convert to a JSON object")
        null
      }

      if (bodyJsonObj != null && bodyJsonObj.has("query")) {
        // Transfers "query" param to "doc"
        val query = bodyJsonObj.get("query")
        bodyJsonObj.remove("query")
        bodyJsonObj.put("doc", query)

        // Rebuilds request with transformed body
        var bodyMediaType = request.body?.contentType()
        val bodyCharset = bodyMediaType?.charset()
        // For example, application/json becomes application/json; charset=utf-8, matching the
        // UTF-8 bytes written below.
        if (bodyMediaType != null && bodyCharset == null) {
          bodyMediaType = "$bodyMediaType; charset=utf-8".toMediaTypeOrNull()
        }

        val newBody = bodyJsonObj.toString()
            .toByteArray(bodyCharset ?: StandardCharsets.UTF_8)
            .toRequestBody(bodyMediaType)

        request = request.newBuilder()
            .method(request.method, newBody)
            .build()
      }
    }

    return chain.proceed(request)
  }
}
