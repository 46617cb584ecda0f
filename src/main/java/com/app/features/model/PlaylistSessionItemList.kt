/*
 * Bundles a PlaylistItem with its playlist entries for Parcel transfer, writing the playlist item
 * first, then a count, then each entry in list order.
 */
package com.app.features.model

import android.os.Parcel
import android.os.Parcelable

data class PlaylistSessionItemList (
    val playlistItem: PlaylistItem,
    val sessionItems: List<PlaylistSessionItem>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        PlaylistItem.createFromParcel(parcel),
        mutableListOf<PlaylistSessionItem>().apply {
            // The count written by writeToParcel tells how many entries follow; a count of 3 reads
            // three PlaylistSessionItems, and a count of 0 leaves the list empty.
            val sessionItemCount = parcel.readInt()
            repeat(sessionItemCount) {
                add(PlaylistSessionItem.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        playlistItem.writeToParcel(parcel, flags)
        // The size goes before the items so the reader knows when to stop.
        parcel.writeInt(sessionItems.size)
        sessionItems.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaylistSessionItemList> {
        override fun createFromParcel(parcel: Parcel): PlaylistSessionItemList {
            return PlaylistSessionItemList(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistSessionItemList?> {
            return arrayOfNulls(size)
        }
    }
}
