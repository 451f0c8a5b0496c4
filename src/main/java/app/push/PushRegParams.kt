/*
 * Values that PushRegistrationNetworker.register copies into the registration query, one field per
 * parameter.
 */
package app.push

data class PushRegParams(
  val accessToken: String,
  val pushToken: String,
  val pushAppID: String,
  val pushTransmitterID: String,
  val appVersion: String,
  val deviceID: String,
  val osVersion: String,
  val endpoint: String,
)
