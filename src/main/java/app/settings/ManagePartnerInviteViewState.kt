/*
 * Immutable view state holding the partner's phone number, null by default.
 */
package app.settings

data class ManagePartnerInviteViewState(
  val partnersPhoneNumber: String? = null
)
