/*
 * Pairs a phone number's e164Number string with its displayNumber text.
 */
package app.phonenumber

data class PhoneNumberData(
    val e164Number: String,
    val displayNumber: String,
)
