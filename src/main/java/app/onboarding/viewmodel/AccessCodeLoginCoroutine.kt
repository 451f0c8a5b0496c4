/*
 * Logs the user in with an access code as an extension on AccessCodeViewModel. The login request
 * runs on the IO dispatcher, with the loading flag true only while it runs. On success it stores
 * the token, registers the session with UserScoped, then posts the resolved account status. On
 * failure it posts the exception message. Callers must resume on the main thread, because the
 * LiveData values are set directly.
 */
package app.onboarding.viewmodel

import android.content.Context
import app.dialog.Result
import app.event.Event
import app.onboarding.handler.LoginRequestAsync
import app.onboarding.handler.SetTokenToSharedPrefsAsync
import app.onboarding.model.LoginRequestData
import app.userscoped.UserScoped
import com.facebook.npe.tuned.onboarding.service.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.graphql.input.AccountStatus

suspend fun AccessCodeViewModel.loginWithCode(loginRequestData: LoginRequestData, context: Context) {
    mutableLoading.value = true

    val loginResult = withContext(Dispatchers.IO) {
        LoginRequestAsync(loginRequestData)
    }

    mutableLoading.value = false

    when (loginResult) {
        is Result.Success -> {
            // Resolve the user's account status from the login response
            val loginResponse = loginResult.value as LoginResponse

            // An unrecognized status id falls back to UNKNOWN__ instead of failing, so observers
            // still get an event.
            val accountStatus = AccountStatus.values().firstOrNull { it.id == loginResponse.accountStatusId }
                ?: AccountStatus.UNKNOWN__

            withContext(Dispatchers.IO) {
                SetTokenToSharedPrefsAsync(context, loginResult.value as LoginResponse)
            }

            UserScoped.login(loginResponse.accessToken, loginResponse.userId, context)

            // This is posted last, so observers reacting to it already see the stored token and
            // the UserScoped session.
            mutableAccessCode.value = Event(accountStatus)
        }

        is Result.Failure -> mutableErrorMessage.value = Event(loginResult.exception.message ?: "")
    }
}
