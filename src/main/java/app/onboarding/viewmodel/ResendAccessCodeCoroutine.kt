/*
 * Asks for the access code again by repeating phone registration on the IO dispatcher. The
 * analytics event is recorded before the request, whatever its outcome. Success posts a navigation
 * event, while failure changes no state and leaves loading untouched.
 */
package app.onboarding.viewmodel

import app.analytics.dispatch.AnalyticsDispatcher
import app.dialog.Result
import app.event.Event
import app.lifecycle.AppLifecycle
import app.onboarding.handler.PhoneRegistrationAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccessCodeViewModel.resendAccessCode(e164PhoneNumber: String) {
    AnalyticsDispatcher.recordEvent("resend_access_code")

    val registrationResult = withContext(Dispatchers.IO) {
        PhoneRegistrationAsync(e164PhoneNumber)
    }
    when (registrationResult) {
        is Result.Success -> mutableNavigation.value = Event(Unit)
        is Result.Failure -> Unit
    }
}
