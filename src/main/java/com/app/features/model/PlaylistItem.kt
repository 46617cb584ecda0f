package com.app.features.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PlaylistItem(var name: String) : Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; the parcel still
     * carries it, after the name.
     */
    @PrimaryKey
    var id: Int = 0

    constructor(parcel: Parcel) : this(parcel.readString()!!) {
        id = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaylistItem> {
        override fun createFromParcel(parcel: Parcel): PlaylistItem {
            return PlaylistItem(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistItem?> {
            return arrayOfNulls(size)
        }
    }
}
