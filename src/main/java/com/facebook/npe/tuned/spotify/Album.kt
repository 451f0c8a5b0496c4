/*
 * Holds an album with its artists and images and converts it to and from JSON through a generated
 * adapter and Android Parcels. Each list is parcelled as a count followed by every element written
 * by its own writeToParcel. The element formats must therefore stay in step with AddedBy and
 * AlbumImage.
 */
package com.facebook.npe.tuned.spotify

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Album(
    val artists: List<AddedBy>,
    val href: String,
    val id: String,
    val images: List<AlbumImage>,
    val name: String,
    val uri: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // The size prefix tells createFromParcel how many AddedBy records to read before href;
            // two artists produce 2 followed by two five-string records.
            writeInt(this@Album.artists.size)
            this@Album.artists.forEach { addedBy ->
                addedBy.writeToParcel(this, 0)
            }
            writeString(this@Album.href)
            writeString(this@Album.id)
            writeInt(this@Album.images.size)
            this@Album.images.forEach { albumImage ->
                albumImage.writeToParcel(this, 0)
            }
            writeString(this@Album.name)
            writeString(this@Album.uri)
        }
    }

    companion object CREATOR : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel): Album {
            // Reads must follow the write order exactly: artist count and records, href, id, image
            // count and records, name, uri.
            return Album(
                parcel.readInt().let { size ->
                    ArrayList<AddedBy>(size).apply {
                        // An empty list writes 0, so this loop runs zero times and yields an empty
                        // list.
                        repeat(size) {
                            add(AddedBy.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<AlbumImage>(size).apply {
                        repeat(size) {
                            add(AlbumImage.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }
}
