/*
 * Context helpers that return the app's version name and the device's Android ID; either may be
 * null.
 */
package app.useragent

import android.content.Context
import android.provider.Settings
import app.useragent.UserAgentHelper.getPackageInfo

fun Context.appVersion(): String? = getPackageInfo().versionName

fun Context.deviceId(): String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
