/*
 * Holds one required string, "spotify", which Moshi reads from JSON and which is passed between
 * components as a Parcelable.
 */
package com.facebook.npe.tuned.spotify

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalUrls(
    val spotify: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spotify)
    }

    companion object CREATOR : Parcelable.Creator<ExternalUrls> {
        /**
         * The !! turns a null read back from the parcel into a NullPointerException; writeToParcel
         * only ever writes the non-null property.
         */
        override fun createFromParcel(parcel: Parcel): ExternalUrls = ExternalUrls(parcel.readString()!!)

        override fun newArray(size: Int): Array<ExternalUrls?> = arrayOfNulls(size)
    }
}
