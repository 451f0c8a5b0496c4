/*
 * Holds a greeting card's id, image Uri and aspect ratio, and implements Parcelable by hand so the
 * card can be passed in Intent extras and navigation arguments.
 */
package com.facebook.npe.tuned.greeting

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class GreetingCard(
        val id: String,
        val uri: Uri,
        val aspectRatio: Float
) : Parcelable {

    /**
     * Fields must be written in the same order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeFloat(aspectRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreetingCard> {
        override fun createFromParcel(parcel: Parcel): GreetingCard {
            // The non-null assertions throw if the parcel held a null id or Uri.
            return GreetingCard(
                    parcel.readString()!!,
                    parcel.readParcelable<Uri>(GreetingCard::class.java.classLoader)!!,
                    parcel.readFloat())
        }

        override fun newArray(size: Int): Array<GreetingCard?> {
            return arrayOfNulls(size)
        }
    }

}
