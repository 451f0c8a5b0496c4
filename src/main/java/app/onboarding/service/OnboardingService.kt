package app.onboarding.service

import com.facebook.npe.tuned.onboarding.service.LoginResponse
import com.facebook.npe.tuned.onboarding.service.RegisterResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface OnboardingService {
    /** Sends an access code to the phone number. */
    @GET("register")
    suspend fun register(@QueryMap fields: Map<String, @JvmSuppressWildcards Any?>): Response<RegisterResponse?>

    /** Trades the phone number and its access code for an access token. */
    @GET("login")
    suspend fun login(@QueryMap fields: Map<String, @JvmSuppressWildcards Any?>): Response<LoginResponse?>
}
