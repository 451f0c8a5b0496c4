/*
 * Holds the question, category and recipient flag for a text answer screen and converts them to
 * and from a Bundle. toBundle writes all three under fixed keys. fromBundle reads them back and
 * checks the two required objects in order, question first, so a bundle missing both reports the
 * question.
 */
package app.challenge.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.facebook.npe.tuned.challenge.ChallengeCategory
import com.facebook.npe.tuned.challenge.ChallengeQuestion
import java.io.Serializable

data class ChallengeTextAnswerFragmentArgs(
    val question: ChallengeQuestion,
    val category: ChallengeCategory,
    val isRecipient: Boolean
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelable takes both objects directly, so this path depends on ChallengeQuestion and
        // ChallengeCategory being Parcelable at compile time, unlike the runtime checks in
        // fromBundle.
        result.putParcelable("question", question)
        result.putParcelable("category", category)
        // isRecipient is always written here, even when false, so fromBundle's false default only
        // applies to bundles built elsewhere.
        result.putBoolean("isRecipient", isRecipient)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeTextAnswerFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's own classes when
            // get is called.
            bundle.classLoader = ChallengeTextAnswerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("question")) {
                throw IllegalArgumentException("Required argument \"question\" is missing and does not have an "
                        + "android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ChallengeQuestion::class.java) &&
                !Serializable::class.java.isAssignableFrom(ChallengeQuestion::class.java)) {
                throw UnsupportedOperationException(ChallengeQuestion::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key is present, yet a null value can still be stored under it, so nullness is
            // checked separately from presence.
            val question: ChallengeQuestion? = bundle.get("question") as ChallengeQuestion?
            if (question == null) {
                throw IllegalArgumentException("Argument \"question\" is marked as "
                        + "non-null but was passed a null value.")
            }
            if (!bundle.containsKey("category")) {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an "
                        + "android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ChallengeCategory::class.java) &&
                !Serializable::class.java.isAssignableFrom(ChallengeCategory::class.java)) {
                throw UnsupportedOperationException(ChallengeCategory::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val category: ChallengeCategory? = bundle.get("category") as ChallengeCategory?
            if (category == null) {
                throw IllegalArgumentException("Argument \"category\" is marked as non-null "
                        + "but was passed a null value.")
            }
            return ChallengeTextAnswerFragmentArgs(
                question = question,
                category = category,
                isRecipient = if (bundle.containsKey("isRecipient")) bundle.getBoolean("isRecipient") else false
            )
        }
    }
}
