/*
 * Carries three optional identifiers that Moshi reads from JSON and that are passed between
 * Android components as a Parcelable.
 */
package com.facebook.npe.tuned.spotify

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalIds(
    val isrc: String?,
    val ean: String?,
    val upc: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(isrc)
            writeString(ean)
            writeString(upc)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExternalIds> {
        /**
         * Reads the fields in the order they were written: isrc, ean, upc. All three are strings,
         * so changing the order on one side would swap the values without any error.
         */
        override fun createFromParcel(parcel: Parcel): ExternalIds =
            ExternalIds(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ExternalIds?> = arrayOfNulls(size)
    }
}
