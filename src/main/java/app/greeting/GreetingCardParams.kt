/*
 * Parcels a card together with its text. The card's own parcel form is written first and the text
 * after it, and createFromParcel reads them back in that same order.
 */
package app.greeting

import android.os.Parcel
import android.os.Parcelable
import com.facebook.npe.tuned.greeting.GreetingCard

data class GreetingCardParams(val greetingCard: GreetingCard, val text: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            greetingCard.writeToParcel(this, 0);
            writeString(text)

        }
    }
    companion object CREATOR : Parcelable.Creator<GreetingCardParams?> {
        override fun createFromParcel(parcel: Parcel): GreetingCardParams {
            // The read order must match writeToParcel. The !! holds because text is non-null, so a
            // string was always written.
            return GreetingCardParams(GreetingCard.CREATOR.createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GreetingCardParams?> {
            return arrayOfNulls(size)
        }

    }

}
