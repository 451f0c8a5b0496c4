/*
 * OkHttp interceptor that adds a fixed app_id header to each outgoing request before passing it on
 * down the chain.
 */
package app.push

import okhttp3.Interceptor
import okhttp3.Response

class AppIdInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val req = chain.request()
    val newReq = req.newBuilder().addHeader("app_id", "APP_ID").build()
    return chain.proceed(newReq)
  }
}
