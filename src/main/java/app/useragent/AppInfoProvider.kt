package app.useragent

import android.content.Context
import android.os.Build
import app.useragent.UserAgentHelper.getPackageInfo
import app.useragent.appVersion

/** One fact about the app, by index: 0 version name, 1 version code, 2 package name, 3 screen density. */
internal class AppInfoProvider(private val index: Int, private val context: Context) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> context.appVersion()
        1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.getPackageInfo().longVersionCode
        } else {
            @Suppress("DEPRECATION") context.getPackageInfo().versionCode
        }
        2 -> context.packageName
        3 -> context.resources.displayMetrics.density
        else -> null
    }
}
