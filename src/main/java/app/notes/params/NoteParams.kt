/*
 * Sends a note's text and color through a Parcel, writing and reading the two fields in the same
 * order: text first, then color.
 */
package app.notes.params

import android.os.Parcel
import android.os.Parcelable

data class NoteParams(val text: String, val color: Int): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(color)
    }

    companion object CREATOR : Parcelable.Creator<NoteParams> {
        override fun createFromParcel(parcel: Parcel): NoteParams {
            // readString() is forced non-null here, so a parcel holding a null string at this
            // position makes reading throw.
            return NoteParams(
                text = parcel.readString()!!,
                color = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<NoteParams?> {
            return arrayOfNulls(size)
        }
    }
}
