/*
 * Describes one image with a required URL and optional dimensions, and converts it to and from
 * JSON or an Android Parcel.
 */
package com.facebook.npe.tuned.spotify

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlbumImage(
    val height: Int?,
    val url: String,
    val width: Int?
) : Parcelable {
    override fun describeContents(): Int =  0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // Each nullable Int is written as a flag followed by the value only when present. A
            // 640 height writes 1 then 640; a null height writes just 0.
            if (height != null) {
                writeInt(1)
                writeInt(height)
            }
            else{
                writeInt(0)
            }
            writeString(url)
            if (width != null) {
                writeInt(1)
                writeInt(width)
            }
            else{
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AlbumImage> {
        override fun createFromParcel(parcel: Parcel): AlbumImage {
            return AlbumImage(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<AlbumImage?> {
            return arrayOfNulls(size)
        }
    }
}
