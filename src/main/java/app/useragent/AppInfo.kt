package app.useragent

import android.content.Context
import android.provider.Settings
import app.useragent.UserAgentHelper.getPackageInfo2

fun Context.appVersion(): String? = getPackageInfo2().versionName

fun Context.deviceId(): String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
