/*
 * Registers a phone number through a new OnboardingNetworker and returns the resulting code.
 */
package app.onboarding.handler

import app.dialog.Result
import app.onboarding.network.OnboardingNetworker

suspend fun PhoneRegistrationAsync(phoneNumber: String): Result<String> {
    val networker = OnboardingNetworker()
    return networker.register(phoneNumber)
}
