/*
 * Carries a user's id, name and optional profile picture URI through a Parcel.
 */
package app.challenge.selection

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UserAnswer(
    val id: String,
    val name: String,
    val profilePictureUri: Uri?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order id, name, picture must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeParcelable(profilePictureUri, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAnswer> {
            // id and name are asserted non-null on read because writeToParcel stores them from
            // non-null properties; only the picture may come back null.
            override fun createFromParcel(parcel: Parcel) =
                UserAnswer(
                    parcel.readString()!!,
                    parcel.readString()!!, parcel.readParcelable(UserAnswer::class.java.classLoader)
                )

            @SuppressWarnings("ArrayReturn")
            override fun newArray(size: Int) = arrayOfNulls<UserAnswer>(size)
        }
    }
}
