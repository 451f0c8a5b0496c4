/*
 * Adds the user agent captured at construction as a User-Agent header on each request.
 */
package app.net

import app.useragent.UserAgentHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor which appends the user-agent header
 */
class UserAgentInterceptor : Interceptor {
  /**
   * This is read once here, so later changes to UserAgentHelper.userAgent do not reach this
   * instance.
   */
  val userAgent = UserAgentHelper.userAgent.value

  override fun intercept(chain: Interceptor.Chain): Response {
    val newRequest = chain.request().newBuilder()
        .addHeader("User-Agent", userAgent)
        .build()

    return chain.proceed(newRequest)
  }
}
