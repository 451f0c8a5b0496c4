/*
 * Saves the access token and user id from a login response under fixed keys in the preferences
 * returned by SecurePrefs.
 */
package app.onboarding.handler

import android.content.Context
import app.crypto.SecurePrefs
import com.facebook.npe.tuned.onboarding.service.LoginResponse

suspend fun SetTokenToSharedPrefsAsync(context: Context, response: LoginResponse) {
    val securePrefs = SecurePrefs.getSecurePrefs(context)
    val editor = securePrefs.edit()
    editor.putString("access_token", response.accessToken)
    editor.putString("user_id", response.userId)
    // apply updates the in-memory preferences at once and writes to disk in the background, so it
    // does not block the caller.
    editor.apply()
}
