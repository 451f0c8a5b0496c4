/*
 * Offers a one-element TrustManager array whose X509TrustManager forwards every call to the
 * platform's default trust manager, so certificates are judged by the system trust store.
 */
package app.net.trust

import java.security.KeyStore
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Trust managers that validate SSL certificates against the platform's default trust store. */
object PlatformTrustManagers {
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore loads the system default store, built on first use.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509TrustManager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    val trustManagers = arrayOf<TrustManager>(
        object : X509TrustManager {
            override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
                return platformTrustManager.acceptedIssuers
            }

            override fun checkClientTrusted(
                certificates: Array<java.security.cert.X509Certificate>,
                authType: String
            ) {
                platformTrustManager.checkClientTrusted(certificates, authType)
            }

            override fun checkServerTrusted(
                certificates: Array<java.security.cert.X509Certificate>,
                authType: String
            ) {
                platformTrustManager.checkServerTrusted(certificates, authType)
            }
        }
    )
}
