/*
 * Holds one registered phone number in E.164 and display form, together with the user id returned
 * by registration.
 */
package app.onboarding.viewmodel

data class RegistrationDetails(
    val e164PhoneNumber : String,
    val displayPhoneNumber : String,
    val userId : String)
