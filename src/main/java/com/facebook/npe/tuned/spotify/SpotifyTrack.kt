/*
 * Holds one track decoded from JSON and lets it move between Android components as a Parcelable.
 * writeToParcel flattens the album, a counted artist list, flagged nullable fields and four
 * strings in a fixed order. SpotifyTrackCreator rebuilds the track by reading the same values back
 * in exactly that order, so any change to one method must be mirrored in the other.
 */
package com.facebook.npe.tuned.spotify

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class SpotifyTrack(
        val album: Album,
        val artists: List<AddedBy>,
        @Json(name = "duration_ms") val durationMs: Int?,
        val href: String,
        val id: String,
        val name: String,
        val uri: String,
        @Json(name = "external_urls") val externalUrls: ExternalUrls?,
        @Json(name = "external_ids") val externalIds: ExternalIds?): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        album.writeToParcel(dest, 0)
        val list = artists
        // The size goes first so the reader knows how many AddedBy records follow; for two artists
        // the parcel holds 2, then both records.
        dest.writeInt(list.size)
        for (addedBy: AddedBy in list) {
            addedBy.writeToParcel(dest, 0)
        }
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        durationMs?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: let {
            dest.writeInt(0)
        }
        dest.writeString(href)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(uri)
        externalUrls?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: let {
            dest.writeInt(0)
        }
        externalIds?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: let {
            dest.writeInt(0)
        }
    }

    class SpotifyTrackCreator: Parcelable.Creator<SpotifyTrack> {
        override fun createFromParcel(p0: Parcel): SpotifyTrack {
            return SpotifyTrack(
                    Album.CREATOR.createFromParcel(p0),
                    (1..p0.readInt()).map {
                        AddedBy.CREATOR.createFromParcel(p0)
                    },
                    if (p0.readInt() != 0) p0.readInt() else null,
                    p0.readString() as String,
                    p0.readString() as String,
                    p0.readString() as String,
                    p0.readString() as String,
                    if (p0.readInt() != 0) ExternalUrls.CREATOR.createFromParcel(p0) else null,
                    if (p0.readInt() != 0) ExternalIds.CREATOR.createFromParcel(p0) else null
            )
        }

        override fun newArray(p0: Int): Array<SpotifyTrack?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpotifyTrack> = SpotifyTrackCreator()
    }
}
