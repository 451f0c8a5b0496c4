/*
 * Exchanges a login request's phone number and code for a login response by delegating to a new
 * OnboardingNetworker.
 */
package app.onboarding.handler

import app.dialog.Result
import app.onboarding.model.LoginRequestData
import app.onboarding.network.OnboardingNetworker
import com.facebook.npe.tuned.onboarding.service.LoginResponse

suspend fun LoginRequestAsync(data: LoginRequestData): Result<LoginResponse> {
    val networker = OnboardingNetworker()
    return networker.login(data.phoneNumber, data.code)
}
