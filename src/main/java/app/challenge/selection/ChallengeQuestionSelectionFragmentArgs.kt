/*
 * Holds the arguments of the question selection screen, a required category plus an optional
 * recipient flag, and rebuilds them from a navigation bundle.
 */
package app.challenge.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.facebook.npe.tuned.challenge.ChallengeCategory
import java.io.Serializable

data class ChallengeQuestionSelectionFragmentArgs(
    val category: ChallengeCategory,
    val isRecipient: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeQuestionSelectionFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the category's
            // own class.
            bundle.classLoader = ChallengeQuestionSelectionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("category")) {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ChallengeCategory::class.java) &&
                !Serializable::class.java.isAssignableFrom(ChallengeCategory::class.java)) {
                throw UnsupportedOperationException(ChallengeCategory::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key exists at this point, but its value can still be null, and the next check
            // rejects that rather than building args with a null category.
            val category: ChallengeCategory? = bundle.get("category") as ChallengeCategory?
            if (category == null) {
                throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            }
            // A bundle holding only "category" yields isRecipient false, the same as the
            // constructor default.
            val isRecipient: Boolean =
                if (bundle.containsKey("isRecipient")) bundle.getBoolean("isRecipient") else false
            return ChallengeQuestionSelectionFragmentArgs(category = category, isRecipient = isRecipient)
        }
    }

}
