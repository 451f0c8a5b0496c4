package com.facebook.npe.tuned.app

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import app.settings.ScreenLockCheckedListener
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.nortatec.di.NortaTecModule
import app.lifecycle.AppLifecycle
import app.crypto.SecurePrefs
import app.userscoped.UserScoped
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.npe.tuned.R
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import timber.log.Timber

class TunedApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // These lateinit fields throw if read before this point, so they are set before anything
        // else here runs.
        TunedApplication.applicationContext = this.applicationContext
        TunedApplication.resources = this.resources
        // No Timber tree is planted in non-debuggable builds, so Timber calls there log nothing.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Timber.plant(Timber.DebugTree())
        }

        // Fetched bytes are pooled in Java heap buffers, which need no native library.
        Fresco.initialize(
            this,
            ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build()
        )

        // workManagerFactory lets WorkManager create workers through Koin, so Koin must be started
        // before any worker runs.
        startKoin {
            androidContext(this@TunedApplication)
            workManagerFactory()
            modules(NortaTecModule.module)
        }

        // Notification channels exist only from API 26. Creating an existing channel id again only
        // updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = applicationContext.getString(R.string.default_channel_name)
            val description: String = applicationContext.getString(R.string.default_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("tuned_channel", name, importance)
            channel.description = description
            // Register the channel with the system.
            val notificationManager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // A stored session is restored only when both token and user id are present. A lone value
        // leaves the user logged out.
        if (!UserScoped.isLoggedIn()) {
            val accessToken = SecurePrefs.getSecurePrefs(applicationContext).getString("access_token", null)
            val userId = SecurePrefs.getSecurePrefs(applicationContext).getString("user_id", null)

            if (accessToken != null && userId != null) {
                UserScoped.login(accessToken, userId, applicationContext)
            }
        }

        // ProcessLifecycleOwner reports start and stop for the whole process rather than per
        // activity, and delivers ON_STOP after a short delay. The listener follows the activities too.
        val lifecycleListener = AppLifecycleListener()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
        registerActivityLifecycleCallbacks(lifecycleListener)
    }

    companion object {
        lateinit var applicationContext: Context
        lateinit var resources: Resources

        @JvmName("requireApplicationContext")
        fun getApplicationContext(): Context = applicationContext
    }

    /**
     * Application lifecycle listener useful for updating app state and triggering events that
     * reflect the application's onStart and onStop lifecycle events. With the screen-lock setting
     * on, the first activity shown in the foreground asks for the device's lock; backing out of it
     * closes the app.
     */
    class AppLifecycleListener : LifecycleObserver, Application.ActivityLifecycleCallbacks {
        private val activities = ArrayList<Activity>()
        /** Whether the next activity shown asks for the device's lock. */
        private var lockDue = false
        /** Whether the device's lock is on screen: the app is in the background meanwhile. */
        private var locking = false

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            // State is set before listeners are notified so they read the new value.
            AppLifecycle.getInstance().state = AppLifecycle.State.ON_BACKGROUND
            AppLifecycle.getInstance().notifyListeners()
            AppLifecycle.getInstance().config.recordEvent("app_backgrounded")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            lockDue = !locking
            AppLifecycle.getInstance().state = AppLifecycle.State.ON_FOREGROUND
            AppLifecycle.getInstance().notifyListeners()
            AppLifecycle.getInstance().config.recordEvent("app_foregrounded")
        }

        override fun onActivityResumed(activity: Activity) {
            // A finishing activity (the splash screen) shows nothing.
            if (lockDue && !activity.isFinishing && activity is ComponentActivity) {
                lockDue = false
                askForScreenLock(activity)
            }
        }

        private fun askForScreenLock(activity: ComponentActivity) {
            if (!ScreenLockCheckedListener.isScreenLockEnabled(activity)) return
            // null when the device has no lock set up
            val intent = activity.getSystemService(KeyguardManager::class.java)
                .createConfirmDeviceCredentialIntent(null, null) ?: return
            locking = true
            activity.activityResultRegistry.register("screen_lock", ActivityResultContracts.StartActivityForResult()) {
                locking = false
                if (it.resultCode != Activity.RESULT_OK) activities.toList().forEach(Activity::finish)
            }.launch(intent)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
