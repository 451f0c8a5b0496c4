/*
 * Builds a Retrofit client for the onboarding service and wraps its register and login calls into
 * Result values. Each instance creates its own OkHttp client in init. Register sends the phone
 * number and yields the returned code; login sends the phone number with that code and yields the
 * whole LoginResponse. Both methods rethrow coroutine cancellation and turn any other exception,
 * or a response they cannot use, into a Failure with a generic retry message.
 */
package app.onboarding.network

import app.analytics.dispatch.AnalyticsDispatcher
import app.config.AppConfig
import app.dialog.Result
import app.lifecycle.AppLifecycle
import app.net.UserAgentInterceptor
import app.onboarding.service.OnboardingService
import com.facebook.npe.tuned.onboarding.network.GenericOnboardingException
import com.facebook.npe.tuned.onboarding.service.LoginResponse
import com.facebook.npe.tuned.onboarding.service.RegisterResponse
import app.util.configureHttpClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import java.util.concurrent.CancellationException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class OnboardingNetworker {

    private val onboardingService: OnboardingService

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        // The query string carries the access token and auth code, so nothing is logged
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(UserAgentInterceptor())
        clientBuilder.addInterceptor(loggingInterceptor)

        // This runs after both interceptors are added and before build, so whatever it sets on the
        // builder is part of the built client.
        configureHttpClient(clientBuilder)

        val client = clientBuilder.build()

        val builder = Retrofit.Builder()
        builder.baseUrl(AppConfig.baseUrl)
        // Moshi turns the JSON bodies into RegisterResponse and LoginResponse objects.
        builder.addConverterFactory(MoshiConverterFactory.create())
        builder.client(client)

        val retrofit = builder.build()
        onboardingService = retrofit.create(OnboardingService::class.java)
    }

    /**
     * Returns Success only when the HTTP call succeeds and the body has a non-null code. An error
     * field in a successful body is logged but does not stop a code from being returned.
     */
    suspend fun register(phoneNumber: String): Result<String> {
        try {
            val fields: Map<String, *> = mapOf(
                Pair("access_token", "YOUR_APP_ACCESS_TOKEN"),
                Pair("_fb_domain", "status"),
                Pair("phone_number", phoneNumber),
                Pair("method", "post")
            )

            val response: Response<RegisterResponse?> = onboardingService.register(fields)

            if (response.isSuccessful) {
                Timber.d("Successful response")
                val body = response.body()
                if (body?.error != null) {
                    Timber.e("There was an error even when the response was successful")
                }
                val code = body?.code
                if (code != null) {
                    return Result.Success(code)
                }
            } else {
                Timber.d("Unsuccessful response")

                val errorString = response.errorBody()?.string()
                // JSONObject throws JSONException for an error body that is not JSON or has no
                // "error" key. The catch below then gives the generic message instead of the
                // registration one.
                val error = if (errorString != null) JSONObject(errorString)["error"] else null

                Timber.d("Response Error %s", error)
                if (error != null) {
                    return Result.Failure(GenericOnboardingException("Failed to register phone number."))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Register request failed")
            // Return `GenericOnboardingException` below
        }

        return Result.Failure(GenericOnboardingException("Something went wrong. Try again later."))
    }

    /**
     * Any non-2xx status maps to the invalid-code message, whatever its body says.
     */
    suspend fun login(phoneNumber: String, code: String): Result<LoginResponse> {
        try {
            val fields: Map<String, *> = mapOf(
                Pair("access_token", "YOUR_APP_ACCESS_TOKEN"),
                Pair("_fb_domain", "status"),
                Pair("phone_number", phoneNumber),
                Pair("method", "post"),
                Pair("auth_code", code)
            )

            val response: Response<LoginResponse?> = onboardingService.login(fields)

            if (response.isSuccessful) {
                Timber.d("Successful response.")
                // The success event is recorded before the body is checked, so a null body still
                // counts as a success here yet ends in the generic failure below.
                AnalyticsDispatcher.recordEvent("enter_access_code_success")
                val body: LoginResponse? = response.body()
                if (body != null) {
                    return Result.Success(body)
                }
                Timber.e("A successful response should have body as non-nil")
            } else {
                AnalyticsDispatcher.recordEvent("enter_access_code_failure")
                return Result.Failure(GenericOnboardingException("The code you entered is invalid. Try again."))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Login request failed")
            // Return `GenericOnboardingException` below
        }

        return Result.Failure(GenericOnboardingException("Something went wrong. Try again later."))
    }
}
