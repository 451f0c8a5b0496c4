/*
 * Holds one challenge question and turns it into an Android Parcel and back. writeToParcel writes
 * the fields in a fixed order and createFromParcel reads them in that same order, so any field
 * change must be made in both. Enum fields travel as their name strings and are rebuilt with
 * valueOf.
 */
package com.facebook.npe.tuned.challenge

import android.os.Parcel
import android.os.Parcelable
import app.challenge.selection.UserAnswer
import app.graphql.input.ChallengeResponseType
import app.graphql.input.PostDisplayStyle

data class ChallengeQuestion(
  val id: String,
  val text: String,
  val type: String,
  val questionFormat: PostDisplayStyle,
  val possibleTextAnswers: List<String>?,
  val possibleUserAnswers: List<UserAnswer>?,
  val potentialResponseFormat: ChallengeResponseType = ChallengeResponseType.NO_RESPONSE_YET
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(text)
    parcel.writeString(type)
    // Stored by name, so on read valueOf throws if this name is not a constant of
    // PostDisplayStyle.
    parcel.writeString(questionFormat.name)
    parcel.writeStringList(possibleTextAnswers)
    val answers = possibleUserAnswers
    // A leading 1/0 marks whether the user answer list is present.
    if (answers != null) {
      parcel.writeInt(1)
      // The count comes before the elements so the reader knows how many to read: two answers
      // write 1, 2, then each answer's own fields.
      parcel.writeInt(answers.size)
      answers.forEach {
        it.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(potentialResponseFormat.name)
  }

  companion object CREATOR : Parcelable.Creator<ChallengeQuestion> {
    override fun createFromParcel(parcel: Parcel): ChallengeQuestion {
      // requireNotNull makes a null string fail at once with an exception instead of building a
      // question with a null id.
      val id = requireNotNull(parcel.readString())
      val text = requireNotNull(parcel.readString())
      val type = requireNotNull(parcel.readString())
      val postDisplayStyle = PostDisplayStyle.valueOf(requireNotNull(parcel.readString()))
      // Gives back null when writeStringList was given a null list, so a missing list stays
      // missing.
      val possibleTextAnswers = parcel.createStringArrayList()
      val possibleUserAnswers =
        if (parcel.readInt() != 0) {
          val count = parcel.readInt()
          val possibleUserAnswers = ArrayList<UserAnswer>(count)
          repeat(count) {
            // Each answer reads its own fields, so this stays in step only if UserAnswer reads
            // exactly what it wrote.
            possibleUserAnswers.add(UserAnswer.CREATOR.createFromParcel(parcel))
          }
          possibleUserAnswers
        } else {
          null
        }
      val potentialResponseFormat =
        ChallengeResponseType.valueOf(requireNotNull(parcel.readString()))
      return ChallengeQuestion(
          id,
          text,
          type,
          postDisplayStyle,
          possibleTextAnswers,
          possibleUserAnswers,
          potentialResponseFormat
      )
    }

    override fun newArray(size: Int): Array<ChallengeQuestion?> {
      return arrayOfNulls(size)
    }
  }
}
