/*
 * Holds four required strings and an optional name. It can be read from JSON through a generated
 * Moshi adapter and passed between Android components as a Parcelable.
 */
package com.facebook.npe.tuned.spotify

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddedBy(
    var href: String,
    var id: String,
    var type: String,
    var uri: String,
    var name: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order, and createFromParcel reads them back in that same
     * order; changing one side alone puts each value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@AddedBy.href)
            writeString(this@AddedBy.id)
            writeString(this@AddedBy.type)
            writeString(this@AddedBy.uri)
            writeString(this@AddedBy.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddedBy> {
        /**
         * The first four reads use !!, so a null there throws; name may legitimately come back
         * null.
         */
        override fun createFromParcel(parcel: Parcel): AddedBy {
            return AddedBy(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddedBy?> {
            return arrayOfNulls(size)
        }
    }
}
