/*
 * Describes a navigation step, identified by R.id.action_question_selected, that carries a chosen
 * question, its category and a recipient flag. getArguments packs them under the same keys that
 * ChallengeTextAnswerFragmentArgs.fromBundle reads back.
 */
package app.challenge.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.challenge.ChallengeCategory
import com.facebook.npe.tuned.challenge.ChallengeQuestion
import java.io.Serializable

data class ActionSelectedQuestion(
        val question: ChallengeQuestion,
        val category: ChallengeCategory,
        val isRecipient: Boolean = false
) : NavDirections {
    override fun getActionId(): Int = R.id.action_question_selected

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The checks run against the declared classes, so the branch taken is the same for every
        // call. Parcelable wins when a type implements both interfaces, and a type that implements
        // neither throws instead of producing a bundle.
        if (Parcelable::class.java.isAssignableFrom(ChallengeQuestion::class.java)) {
            result.putParcelable("question", question as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeQuestion::class.java)) {
            result.putSerializable("question", question as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeQuestion::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ChallengeCategory::class.java)) {
            result.putParcelable("category", category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeCategory::class.java)) {
            result.putSerializable("category", category as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeCategory::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isRecipient", isRecipient)
        return result
    }
}
