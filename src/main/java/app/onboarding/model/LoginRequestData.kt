/*
 * Holds the phone number and code sent together at login.
 */
package app.onboarding.model

data class LoginRequestData(val phoneNumber: String, val code: String)
