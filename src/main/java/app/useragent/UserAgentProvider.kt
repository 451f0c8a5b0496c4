package app.useragent

import android.os.Build
import app.useragent.UserAgentHelper.toStringOrEmpty
import com.facebook.npe.tuned.app.TunedApplication

/**
The User-Agent header is the base agent followed by these fields:
```
FBAN/ -> the app name
FBAV/ -> the version name
FBBV/ -> the version code
FBPN/ -> the package name
FBDV/ -> the device model
FBBD/ -> the device brand
FBMF/ -> the device manufacturer
FBBPD/ -> the device board
FBBPN/ -> the device product
FBSV/ -> the OS version
FBAS/ -> the API level
FBLC/ -> the device locale
FBDM/ -> the screen density
```
*/
internal object UserAgentProvider : () -> String {
    override fun invoke(): String {
        val appContext = TunedApplication.applicationContext
        // Each lookup goes through toStringOrEmpty, so a failing one leaves its field empty, which
        // PairEncoder then writes as "null".
        val baseAgent = toStringOrEmpty(PlatformFacts.baseAgent)
        val locale = toStringOrEmpty(PlatformFacts.locale)
        val versionName = toStringOrEmpty(AppInfoProvider(0, appContext))
        val versionCode = toStringOrEmpty(AppInfoProvider(1, appContext))
        val packageName = toStringOrEmpty(AppInfoProvider(2, appContext))
        val model = Build.MODEL
        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER
        val board = Build.BOARD
        val product = Build.PRODUCT
        val version = Build.VERSION.RELEASE
        val apiLevel = Build.VERSION.SDK_INT
        val density = toStringOrEmpty(AppInfoProvider(3, appContext))
        // The list order is the field order in the header.
        val parts = listOf(
                "FBAN" to "TunedAndroid",
                "FBAV" to versionName,
                "FBBV" to versionCode,
                "FBPN" to packageName,
                "FBDV" to model,
                "FBBD" to brand,
                "FBMF" to manufacturer,
                "FBBPD" to board,
                "FBBPN" to product,
                "FBSV" to version,
                "FBAS" to apiLevel.toString(),
                "FBLC" to locale,
                "FBDM" to density
        )
        // Every field, the last included, ends in ';', e.g. "base
        // [FBAN/TunedAndroid;FBAV/1.0;...;FBDM/2.0;]". Values cannot break this layout because
        // PairEncoder turns any '/' and ';' in them into '-'.
        return parts.joinToString(prefix = "$baseAgent [", postfix = ";]", transform = PairEncoder, separator = ";")
    }
}
