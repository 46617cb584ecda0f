/*
 * Achievement model carried in an Android Parcel, either alone or inside AchievementGroupItem's
 * list. writeToParcel and the Parcel constructor handle the fields in one shared order. The
 * nullable progress is preceded by an Int flag, 1 when present and 0 when null.
 */
package com.app.features.model

import android.os.Parcel
import android.os.Parcelable

data class AchievementItem(
    var id: Int,
    var achievementTypeId: Int,
    var name: String,
    var imageSmallUrl: String,
    var imageBigUrl: String,
    var description: String,
    var progress: Int?,
    var progressTitle: String?,
    var status: String):
    Parcelable {
    /**
     * The field order must match writeToParcel exactly, because AchievementGroupItem reads these
     * items straight from its own parcel. The non-null strings use !!, so a null one in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(achievementTypeId)
        parcel.writeString(name)
        parcel.writeString(imageSmallUrl)
        parcel.writeString(imageBigUrl)
        parcel.writeString(description)
        // a presence flag precedes the nullable progress
        progress?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(progressTitle)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementItem> {
        override fun createFromParcel(parcel: Parcel): AchievementItem {
            return AchievementItem(parcel)
        }

        override fun newArray(size: Int): Array<AchievementItem?> {
            return arrayOfNulls(size)
        }
    }
}
