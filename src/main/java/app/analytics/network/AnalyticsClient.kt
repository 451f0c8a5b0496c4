package app.analytics.network

import android.content.Context
import android.os.Build
import app.config.AppConfig
import app.encoded.EncodedValues
import g.b.a.a.network.UserAgentInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class AnalyticsClient(context: Context) {

    val service: AnalyticsService

    init {
        // The logging interceptor at BODY level logs full request and response bodies.
        val okHttpClient = with(OkHttpClient.Builder()) {
            a(UserAgentInterceptor())

            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }.also {
                // TODO:  Create a way to disable this in release mode
                a(it)
            }

            b(
                EncodedValues.convert(Build.TIME)
            )

            build()
        }

        // The base URL comes from AppConfig, so the "log" path of AnalyticsService resolves
        // against it.
        val retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.instance.baseUrl)
            .addConverterFactory(v0.f0.a.a.c())
            .client(okHttpClient)
            .build()

        service = retrofit.create(AnalyticsService::class.java)
    }
}
