/*
 * Wraps a SessionItem with its playlist position and playlist id so that it can be passed through
 * an Android Parcel.
 */
package com.app.features.model

import android.os.Parcel
import android.os.Parcelable

data class PlaylistSessionItem(
    var sessionItem: SessionItem,
    var orderInPlaylist: Int,
    var playlistId: Int
) : Parcelable {
    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it. It is
     * never written to the parcel, so an item read back from a parcel has id 0.
     */
    var id: Int = 0

    constructor(parcel: Parcel) : this(
        SessionItem.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The write order must match the order in which the parcel constructor reads the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sessionItem.writeToParcel(parcel, flags)
        parcel.writeInt(orderInPlaylist)
        parcel.writeInt(playlistId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaylistSessionItem> {
        override fun createFromParcel(parcel: Parcel): PlaylistSessionItem {
            return PlaylistSessionItem(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistSessionItem?> {
            return arrayOfNulls(size)
        }
    }
}
