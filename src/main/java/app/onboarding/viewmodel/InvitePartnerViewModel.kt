/*
 * Signs up an already-authenticated user with a display name, pronoun and partner phone number.
 * signUp checks and formats the phone number synchronously first, posting an error and returning
 * if no listed region accepts it. It then builds the mutation input and runs the Apollo mutation
 * in viewModelScope. Results reach observers through signUpResult, which carries the account
 * status, or errorMessage. loading is true while the request is in flight, and each outcome
 * records an analytics event.
 */
package app.onboarding.viewmodel

import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.dispatch.AnalyticsDispatcher
import app.event.Event
import app.graphql.query.ErrorResult
import app.graphql.query.Result
import app.graphql.query.SignUpUserMutation
import app.lifecycle.AppLifecycle
import app.phonenumber.PhoneNumberData
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.login.fragment.OnboardingProfileInfo
import app.graphql.query.await
import com.apollographql.apollo.api.Input
import timber.log.Timber
import kotlinx.coroutines.launch
import app.graphql.input.AccountStatus
import app.graphql.input.Gender
import app.graphql.input.SignUpUserData
import java.math.BigDecimal
import java.util.UUID

class InvitePartnerViewModel : ViewModel() {
    val mutableSignUpResult = MutableLiveData<Event<AccountStatus>>()
    val signUpResult: LiveData<Event<AccountStatus>> = mutableSignUpResult

    val mutableErrorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = mutableErrorMessage

    val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Throws IllegalStateException unless UserScoped reports a login. Must be called on the main
     * thread, since the invalid-number path sets LiveData directly before any coroutine starts.
     */
    fun signUp(context: Context, profileInfo: OnboardingProfileInfo, partnerPhoneNumberRaw: String) {
        if (!UserScoped.isLoggedIn()) {
            throw IllegalStateException("A user should be authenticated at this point")
        }

        // Try region codes one by one until the number can be formatted.
        val regionCodes = listOf("US", "CA")
        var formattedPhone : PhoneNumberData? = null

        // Regions are tried in list order, so a number that formats under "US" never reaches the
        // "CA" attempt.
        for (region in regionCodes)
        {
            val e164Number = PhoneNumberUtils.formatNumberToE164(partnerPhoneNumberRaw, region)
            val formattedNumber = PhoneNumberUtils.formatNumber(partnerPhoneNumberRaw, region)

            // Both forms must succeed for the same region, so the E.164 and display strings always
            // describe the same number.
            if((e164Number != null) && (formattedNumber != null))
            {
                formattedPhone = PhoneNumberData(e164Number, formattedNumber)
                break
            }
        }

        if (formattedPhone == null) {
            mutableErrorMessage.value = Event("Invalid partner phone number.")
            return
        } else
        {
            Timber.d("Formatted Phone number (E164): ${formattedPhone.e164Number}")
            Timber.d("Formatted Phone number (Display): ${formattedPhone.displayNumber}")
        }

        // Any pronoun with no matching Gender value, null included, maps to UNKNOWN__. The next
        // line turns that into null, so no such enum value is ever sent.
        val gender = Gender.values().firstOrNull { it.value == profileInfo.userPronoun } ?: Gender.UNKNOWN__
        val applicableGender = if (gender == Gender.UNKNOWN__) null else gender

        // A fresh random clientMutationId is made on every call, so a retry is sent under a new
        // id. The partner number goes out in its E.164 form.
        val data = SignUpUserData(
            clientMutationId = UUID.randomUUID().toString(),
            userId = profileInfo.userId,
            displayName = Input.fromNullable(profileInfo.userName),
            preferredPronoun = Input.fromNullable(applicableGender),
            partnerPhoneNumber = Input.fromNullable(formattedPhone.e164Number)
        )

        // viewModelScope runs on the main dispatcher, so the LiveData writes inside are legal, and
        // the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            mutableLoading.value = true
            val response = UserScoped.getInstance().apolloClient.mutate(SignUpUserMutation(data)).await()
            mutableLoading.value = false

            when (response) {
                is Result.Data -> {
                    // A data response missing signUpUser, user or accountStatus is reported like a
                    // failure, with the generic error message.
                    val accountStatus = response.dataContext.data.signUpUser?.user?.accountStatus
                    if (accountStatus == null) {
                        AnalyticsDispatcher.recordEvent(
                            "signup_failed"
                        )
                        mutableErrorMessage.value = Event(context.getString(R.string.something_went_wrong))
                    } else {
                        AnalyticsDispatcher.recordEvent(
                            "signup_succeeded"
                        )
                        mutableSignUpResult.value = Event(accountStatus)
                    }
                }

                is Result.Error -> {
                    Timber.d("Received error for signup. Error: ${response.errorContext}")

                    AnalyticsDispatcher.recordEvent(
                        "signup_failed"
                    )

                    // This can occur if the partner phone number submitted by the user is the same as the current user's number.
                    if (response.errorContext is ErrorResult.ApplicationErrorResult) {
                        // The safe casts turn a missing extensions map, or a code that is not a
                        // BigDecimal, into null, so such errors fall through to the generic
                        // message.
                        val extensions = (response.errorContext as ErrorResult.ApplicationErrorResult).error.customAttributes["extensions"] as? Map<*, *>
                        val errorCode = extensions?.get("code") as? BigDecimal
                        if(errorCode == BigDecimal(1550007)) {
                            AnalyticsDispatcher.recordEvent(
                                "signup_failed_self_phone_number_entered"
                            )
                            mutableErrorMessage.value = Event(context.getString(R.string.self_phone_number_error))
                            // Leaves the coroutine so the generic message below is not posted over
                            // the specific one.
                            return@launch
                        }
                    }

                    mutableErrorMessage.value = Event(context.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
