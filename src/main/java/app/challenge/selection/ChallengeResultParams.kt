/*
 * Carries the outcome of answering a question through a Parcel: the question id plus whichever of
 * text, photo, video, picked user or post id apply.
 */
package app.challenge.selection

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ChallengeResultParams(
    val questionId: String,
    val text: String? = null,
    val photoUri: Uri? = null,
    val videoUri: Uri? = null,
    val pickedUserId: String? = null,
    val challengePostId: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order.
     * Adding or reordering a field means changing both places, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(questionId)
            writeString(text)
            writeParcelable(photoUri, flags)
            writeParcelable(videoUri, flags)
            writeString(pickedUserId)
            writeString(challengePostId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeResultParams> {
            // questionId is asserted non-null because writeToParcel stores it from a non-null
            // property; the other strings and URIs may come back null.
            override fun createFromParcel(parcel: Parcel) =
                ChallengeResultParams(
                    parcel.readString()!!, parcel.readString(),
                    parcel.readParcelable(ChallengeResultParams::class.java.classLoader),
                    parcel.readParcelable(ChallengeResultParams::class.java.classLoader),
                    parcel.readString(), parcel.readString()
                )

            @SuppressWarnings("ArrayReturn")
            override fun newArray(size: Int) = arrayOfNulls<ChallengeResultParams>(size)
        }
    }
}
