package com.facebook.npe.tuned.challenge

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.userscoped.UserScoped
import com.facebook.npe.tuned.TunedTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import stubs.server.Store
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** A matched couple on the stand-in server, signed in on the device as [me]. */
class SignedInCouple {
    val store: Store = TunedTestRunner.SERVER.store()
    val me: Store.User
    val partner: Store.User

    init {
        val n = String.format("%07d", next.incrementAndGet() + (System.nanoTime() / 1000 % 1_000_000) * 10)
        me = store.createUser("+1650$n", "Alex")
        partner = store.createUser("+1415$n", "Blair")
        store.createCouple(me, partner)
        UserScoped.login(store.issueToken(me), me.id, RuntimeEnvironment.getApplication())
    }

    fun posts(): List<Store.Post> = store.posts(me.spaceId)

    companion object {
        private val next = AtomicInteger()
    }
}

/** Runs the main looper (and lets background calls finish) until [condition] holds. */
fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** Runs [block] and fails if an exception was left uncaught on a thread meanwhile: on a device, that crashes the app. */
fun withoutCrash(block: () -> Unit) {
    val crashes = CopyOnWriteArrayList<Throwable>()
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    try { block() } finally { Thread.setDefaultUncaughtExceptionHandler(before) }
    crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
}

/** Pulls [swipe] to refresh, as the gesture does: the spinner shows and the listener runs. */
fun pullToRefresh(swipe: SwipeRefreshLayout) {
    swipe.isRefreshing = true
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Measures and lays out the activity's window, as a frame on screen would. */
fun layOut(activity: Activity) {
    val root = activity.window.decorView
    root.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    root.layout(0, 0, 1080, 1920)
}

/** Taps the row at [position] (or the view [viewId] inside it). */
fun RecyclerView.tapRow(activity: Activity, position: Int, viewId: Int? = null) {
    layOut(activity)
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    (viewId?.let { row.findViewById<View>(it) } ?: row).performClick()
    ShadowLooper.idleMainLooper()
}

/** Starts [cls] for a result from [host] as the app does, and brings the started activity up. */
fun <T : Activity> startForResult(host: Activity, cls: Class<T>, requestCode: Int): Pair<ShadowActivity.IntentForResult, ActivityController<T>> {
    host.startActivityForResult(Intent(host, cls), requestCode)
    val started = shadowOf(host).nextStartedActivityForResult
    return started to Robolectric.buildActivity(cls, started.intent).setup()
}

/** Hands the finished [activity]'s result back to [host], as the system would. */
fun deliverResult(host: Activity, started: ShadowActivity.IntentForResult, activity: Activity) {
    check(activity.isFinishing) { "${activity.javaClass.simpleName} did not finish" }
    shadowOf(host).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    ShadowLooper.idleMainLooper()
}
