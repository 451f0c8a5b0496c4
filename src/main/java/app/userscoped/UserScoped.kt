/*
 * Holds the per-login session: the auth token, a GraphQL client whose HTTP calls carry that token,
 * a lazily built feed repository and push networker, and a cached lookup of the viewer's space.
 * The companion keeps at most one instance: login replaces it, getInstance reads it, and logout
 * tears it down. On creation the session registers a lifecycle listener that refreshes the feed on
 * foreground. Login and logout both unregister that listener, so a replaced session stops
 * reacting. Every companion method is synchronized on the companion, so swapping and reading the
 * instance never interleave.
 */
package app.userscoped

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.crypto.SecurePrefs
import app.config.AppConfig
import app.feed.repo.FeedPostRepository
import app.graphql.query.DoubleAdapter
import app.graphql.query.Result
import app.graphql.query.TunedSpaceDetailsQuery
import app.graphql.query.UriAdapter
import app.graphql.input.CustomType
import app.lifecycle.AppLifecycle
import app.net.AuthInterceptor
import app.net.DocumentRewriteInterceptor
import app.net.UserAgentInterceptor
import app.push.NotificationHandler
import app.push.PushRegistrationNetworker
import app.util.awaitResult
import app.util.configureHttpClient
import com.apollographql.apollo.ApolloClient
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.npe.tuned.app.TunedApplication
import com.facebook.npe.tuned.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class UserScoped private constructor(
    val authToken: String,
    val userId: String,
    private val context: Context
) {
    /**
     * Cached result of space(). Only a non-null lookup is kept, and logout clears it.
     */
    private var space: Space? = null
    /**
     * Main-thread scope owned by this session. It is cancelled when login replaces the session or
     * logout ends it.
     */
    private val scope: CoroutineScope

    val apolloClient: ApolloClient

    val feed: FeedPostRepository by lazy { FeedPostRepository() }

    /**
     * Built on first read with this session's token. Logout reads it to unregister push, which
     * builds it at that point if it was never used.
     */
    val pushRegistrationNetworker: PushRegistrationNetworker by lazy { PushRegistrationNetworker(authToken) }

    private val appStateListener: AppLifecycle.Listener

    // Guards the cached space lookup
    private var mutex: Mutex

    companion object {
        private var instance: UserScoped? = null

        /**
         * Replaces any current session. The old session loses its lifecycle listener and its scope
         * before the new one is built, so it no longer refreshes its feed on foreground.
         */
        @Synchronized
        fun login(authToken: String, userId: String, applicationContext: Context) {
            instance?.let { old ->
                AppLifecycle.getInstance().removeListener(old.appStateListener)
                old.scope.cancel()
            }
            instance = UserScoped(authToken, userId, applicationContext)
        }

        /**
         * Throws instead of returning null, so callers must check isLoggedIn first or be sure a
         * login has happened.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): UserScoped =
            instance ?: throw RuntimeException("No user is currently logged in")

        @Synchronized
        fun isLoggedIn(): Boolean = instance != null

        /**
         * Ends the session in this order: wipes secure prefs synchronously through commit, stops
         * lifecycle callbacks, clears notifications, and unregisters push with the session's own
         * networker. It then drops cached data and deletes the app's files directory before
         * clearing the instance. With no session, only the image cache clear and the splash
         * relaunch run.
         */
        @Synchronized
        fun logout() {
            instance?.let { severed ->
                SecurePrefs.getSecurePrefs(severed.context).edit().apply {
                    clear()
                    commit()
                }
                AppLifecycle.getInstance().removeListener(severed.appStateListener)
                NotificationManagerCompat.from(severed.context).cancelAll()
                NotificationHandler.instance
                    ?.unregister(
                        severed.context,
                        severed.pushRegistrationNetworker
                    )

                severed.apply {
                    space = null
                    scope.cancel()
                    apolloClient.clearHttpCache()
                    apolloClient.clearNormalizedCache()

                    val applicationContext = context
                    val file = applicationContext.filesDir

                    // Deletes the entire filesDir of the application context, not just files
                    // written by this session.
                    file.deleteRecursively()
                }
            }

            instance = null
            Fresco.getImagePipeline()
                .clearCaches()

            val applicationContext = TunedApplication.getApplicationContext()
            val intent = Intent(
                TunedApplication.getApplicationContext(),
                SplashActivity::class.java
            ).apply {
                // CLEAR_TASK with NEW_TASK removes every existing activity in the task and starts
                // the splash fresh; NEW_TASK is also needed because the launch comes from the
                // application context.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            }
            applicationContext.startActivity(
                intent
            )
        }
    }

    init {
        val uriAdapter = UriAdapter()
        val timeAdapter = DoubleAdapter()
        val middlewareInterceptor = HttpLoggingInterceptor()
        middlewareInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        // Interceptors run in the order added, so auth, user agent and document rewrite act on
        // each request before the logging interceptor, which is set to log nothing.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(context, authToken))
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(DocumentRewriteInterceptor(context = context))
            .addInterceptor(middlewareInterceptor)
            .connectTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
        configureHttpClient(okHttpClientBuilder)
        val okHttpClient = okHttpClientBuilder.build()

        apolloClient = ApolloClient
            .builder()
            .serverUrl(AppConfig.baseUrl + "graphql?_fb_domain=status")
            .addCustomTypeAdapter(CustomType.URL, uriAdapter)
            .addCustomTypeAdapter(CustomType.TIME, timeAdapter)
            .useHttpGetMethodForQueries(true)
            .okHttpClient(okHttpClient)
            .build()

        scope = CoroutineScope(Job() + Dispatchers.Main)

        appStateListener = UserScopedAppStateListener(this)
        mutex = Mutex(false)
        // Registered last, after every field is assigned, so a lifecycle callback finds the client
        // and mutex ready.
        AppLifecycle.getInstance().addListener(appStateListener)
    }

    /**
     * Returns the cached space or fetches it. The mutex makes concurrent callers wait, so only one
     * query runs at a time and later callers read its cached result. An error, or a response
     * missing either the space id or the viewer id, yields null and is not cached, so the next
     * call queries again. For example, a spaceDetails with an id but no current_viewer gives null.
     */
    suspend fun space(): Space? {
        mutex.lock(null)
        try {
            if (space != null) return space
            space = when (val response = awaitResult(
                apolloClient.query(
                    TunedSpaceDetailsQuery()
                )
            )) {
                is Result.Error -> null
                is Result.Data -> run {
                    val data: TunedSpaceDetailsQuery.Data = response.dataContext.data
                    val space = data.viewer?.space?.fragments?.spaceDetails
                    val spaceId = space?.id
                    val userId = space?.current_viewer?.id
                    if (spaceId != null && userId != null) {
                        Space(spaceId, userId)
                    } else null
                }
            }
            return space
        } finally {
            // Unlocks in finally, so a failed or cancelled query does not leave the mutex held and
            // block every later call.
            mutex.unlock(null)
        }
    }
}
