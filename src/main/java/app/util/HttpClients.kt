package app.util

import app.net.trust.PlatformTrustManagers
import okhttp3.OkHttpClient
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * Gives the client the app's trust managers (see [PlatformTrustManagers]). Called before build().
 */
fun configureHttpClient(builder: OkHttpClient.Builder) {
    val trustManagers = PlatformTrustManagers.trustManagers
    val sslContext = SSLContext.getInstance("TLS")
    sslContext.init(null, trustManagers, SecureRandom())
    builder.sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
}
