/*
 * Carries the detail screen's navigation arguments, a required card and optional text. They are
 * written to a Bundle and read back from it under the keys greeting_card and cardText.
 */
package app.greeting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.facebook.npe.tuned.greeting.GreetingCard
import java.io.Serializable

data class GreetingCardDetailFragmentArgs(val greetingCard: GreetingCard, val cardText: String? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("greeting_card", greetingCard)
        result.putString("cardText", cardText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GreetingCardDetailFragmentArgs {
            // The bundle needs the app's class loader to unparcel GreetingCard; without it,
            // reading the card can fail to find the class.
            bundle.classLoader = GreetingCardDetailFragmentArgs::class.java.classLoader
            val __cardText : String?
            if (bundle.containsKey("greeting_card")) {
                // This is a runtime check that GreetingCard is Parcelable or Serializable, the
                // only forms this reader will cast from the bundle.
                val __greetingCard : GreetingCard? = if (Parcelable::class.java.isAssignableFrom(GreetingCard::class.java) || Serializable::class.java.isAssignableFrom(GreetingCard::class.java)) {
                    bundle.get("greeting_card") as GreetingCard?
                } else {
                    throw UnsupportedOperationException(GreetingCard::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing greeting_card key and a stored null card both end in
                // IllegalArgumentException, so every caller must supply a card.
                if (__greetingCard != null) {
                    // An absent cardText key gives null, just as an explicitly stored null does.
                    if (bundle.containsKey("cardText")) {
                        __cardText = bundle.getString("cardText")
                    } else {
                        __cardText = null
                    }
                    return GreetingCardDetailFragmentArgs(__greetingCard, __cardText)
                } else {
                    throw IllegalArgumentException("Argument \"greeting_card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"greeting_card\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
