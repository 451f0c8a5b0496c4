/*
 * Builds the Retrofit AnalyticsService once, in the constructor, over an OkHttp client with a
 * user-agent interceptor, a logging interceptor and an empty certificate pinner. Requests resolve
 * against AppConfig.baseUrl and responses are parsed with Moshi.
 */
package app.analytics.network

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import app.config.AppConfig
import app.net.UserAgentInterceptor
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AnalyticsClient(context: Context) {

    val service: AnalyticsService

    init {
        val okHttpClient = with(OkHttpClient.Builder()) {
            addInterceptor(UserAgentInterceptor())

            HttpLoggingInterceptor().apply {
                // Debuggable builds log full headers and bodies, after the user-agent interceptor
                // has run.
                level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            }.also {
                // Logging is turned off in non-debuggable (release) builds
                addInterceptor(it)
            }

            // The pins in app.encoded stay encoded, so none are applied here.
            certificatePinner(CertificatePinner.DEFAULT)

            build()
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okHttpClient)
            .build()

        service = retrofit.create(AnalyticsService::class.java)
    }
}
