/*
 * Keeps a process-wide singleton that holds a foreground/background state and pushes it to
 * registered listeners. It also lazily supplies an analytics client and two renderer registries.
 * Changing state and notifying are separate steps: the caller sets state, then calls
 * notifyListeners, which invokes each listener's callback for that state. The analytics client and
 * the registries are each built once, on first access.
 */
package app.lifecycle

import android.content.Context
import app.analytics.dispatch.AnalyticsDispatcher
import app.analytics.network.AnalyticsClient
import app.feed.action.handler.CommentEventHandler
import app.feed.action.handler.CommentMenuEventHandler
import app.feed.action.handler.PostActionHandler
import app.feed.action.handler.PostEventHandler
import app.feed.action.handler.PostMenuEventHandler
import app.feed.action.handler.ReplyActionHandler
import app.feed.content.ContentRenderers
import app.feed.items.NoOpEventHandler
import app.feed.renderer.RendererRegistry
import com.facebook.npe.tuned.app.TunedApplication

/**
 * Tracks app foreground/background state.
 * Listeners receive a callback matching the current state.
 */
class AppLifecycle(
    private val appContext: Context,
) {
    enum class State {
        ON_FOREGROUND,
        ON_BACKGROUND,
    }

    // Analytics client bound to the app context
    private val bridge: AnalyticsClient by lazy { AnalyticsClient(appContext) }

    /**
     * Each call returns a new Lazy, but all of them resolve to the same bridge, so only one
     * AnalyticsClient is created per AppLifecycle.
     */
    fun onBridgeRequested(): Lazy<AnalyticsClient> = lazy { bridge }

    // Analytics dispatcher
    val config: AnalyticsDispatcher by lazy { AnalyticsDispatcher }

    interface Listener {
        fun onForeground()

        fun onBackground()
    }

    private val listeners = ArrayList<Listener>()
    /**
     * Starts as foreground. Assigning it notifies no one until notifyListeners is called.
     */
    var state: State = State.ON_FOREGROUND

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /**
     * Removes only the first matching entry, so a listener added twice stays registered once.
     */
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    fun notifyListeners() {
        listeners.forEach { l ->
            when (state) {
                State.ON_FOREGROUND -> l.onForeground()
                State.ON_BACKGROUND -> l.onBackground()
            }
        }
    }

    companion object {
        /**
         * Created on the first getInstance call, using the application context.
         */
        private val shared: AppLifecycle by lazy {
            AppLifecycle(TunedApplication.getApplicationContext())
        }

        @JvmStatic
        fun getInstance(): AppLifecycle = shared
    }

    /**
     * Built on the first primaryFactory access and then reused by every later get.
     */
    private val primaryRegistries by lazy {
        RendererRegistry(
            ContentRenderers(
                lookbackCollapsedCommentEventHandler = ReplyActionHandler,
                lookbackSingleCommentEventHandler = CommentEventHandler,
                collapsedCommentEventHandler = PostActionHandler,
                singleCommentEventHandler = PostEventHandler,
            ),
        )
    }

    val primaryFactory: Lazy<RendererRegistry> = lazy { primaryRegistries }

    /**
     * Differs from primaryRegistries only in the four handlers passed, and it is a separate
     * RendererRegistry instance built on its own first access.
     */
    private val secondaryRegistries by lazy {
        RendererRegistry(
            ContentRenderers(
                lookbackCollapsedCommentEventHandler = NoOpEventHandler,
                lookbackSingleCommentEventHandler = CommentMenuEventHandler,
                collapsedCommentEventHandler = NoOpEventHandler,
                singleCommentEventHandler = PostMenuEventHandler,
            ),
        )
    }

    val secondaryFactory: Lazy<RendererRegistry> = lazy { secondaryRegistries }
}
