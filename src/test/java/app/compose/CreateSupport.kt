package app.compose

import android.app.Activity
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.feed.repo.FeedLoader
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.main.activity.MainActivity
import com.facebook.npe.tuned.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** A 1x1 PNG. */
val PNG: ByteArray = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=", Base64.DEFAULT)

/**
 * FileProvider keeps the roots it read in a static cache, which would still point at the files
 * directory of an earlier test.
 */
fun freshFileProvider() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
}

/** Launches the app as the user does (the splash screen) and follows it to the main screen. */
fun startApp(): MainActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper()
    val next = shadowOf(splash).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { layOut(it) }
}

/** A file in the app's files directory, offered as the content URI a picker or camera would give. */
fun contentUri(name: String, bytes: ByteArray? = PNG): Uri {
    val app = RuntimeEnvironment.getApplication()
    val file = File(app.filesDir, name)
    if (bytes != null) file.writeBytes(bytes) else file.delete()
    return FileProvider.getUriForFile(app, "com.facebook.npe.tuned", file)
}

/** The compose sheet, opened with the present tab's compose button. */
fun openComposeSheet(main: MainActivity): ComposeSheetFragment {
    layOut(main)
    main.findViewById<View>(R.id.present_compose_fab).performClick()
    ShadowLooper.idleMainLooper()
    return main.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments + it }
        .filterIsInstance<ComposeSheetFragment>()
        .single()
}

/** Taps a view inside a shown dialog fragment. */
fun DialogFragment.tap(id: Int) {
    requireDialog().findViewById<View>(id).performClick()
    ShadowLooper.idleMainLooper()
}

fun <T : DialogFragment> showDialog(activity: FragmentActivity, dialog: T): T {
    dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    ShadowLooper.idleMainLooper()
    return dialog
}

fun uploadWork(): List<WorkInfo> =
    WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("unique_work_upload").get()

/** Waits until every step of the upload chain has finished. */
fun awaitUploads() = waitUntil("the upload chain", 30_000) { uploadWork().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }

/** The ids of the posts the feed shows, kept up to date. */
fun feedPostIds(): () -> List<String> {
    var ids = emptyList<String>()
    UserScoped.getInstance().feed.register(FeedLoader("create-test", onUiUpdate = { posts, _, _, _, _ -> ids = posts.map { it.postId } }))
    return { ids }
}
