/*
 * Opens the user-scoped encrypted shared preferences with an AES-256-GCM master key. If the first
 * open fails, it wipes the same preferences file and tries once more.
 */
package app.crypto

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import timber.log.Timber

object SecurePrefs {
/**
 * Opens the user-scoped preferences backed by [EncryptedSharedPreferences].
 * If opening fails, the stored preferences are cleared and opening is retried once.
 */
@JvmStatic
fun getSecurePrefs(c: Context): SharedPreferences {
    // The master key is built on every call and reused for both attempts.
    val masterKey = MasterKey.Builder(c).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    return try {
        openEncryptedPrefs(masterKey, c)
    } catch (e: Exception) {
        // Clearing goes through the plain preferences view of the same file, so every stored entry
        // is lost. A second failure is not caught and reaches the caller.
        Timber.d("Failed to open encrypted shared preferences, deleting and retrying once")
        c.getSharedPreferences("com.facebook.npe.tuned.UserScopedSharedPreferenceFile", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
        openEncryptedPrefs(masterKey, c)
    }
}

fun openEncryptedPrefs(
    masterKey: MasterKey,
    context: Context,
): SharedPreferences =
    EncryptedSharedPreferences.create(
        context,
        "com.facebook.npe.tuned.UserScopedSharedPreferenceFile",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
}
