package com.facebook.npe.tuned.onboarding.network

/** An onboarding request failed; the message is what the user is shown. */
class GenericOnboardingException(message: String) : Exception(message)
