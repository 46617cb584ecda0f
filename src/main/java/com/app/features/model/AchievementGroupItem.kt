/*
 * Achievement group model that an Android Parcel can carry between components, together with its
 * nested AchievementItem list. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. A nullable Int or list is preceded by an Int flag, 1 when present and 0 when
 * null. A list then also writes its size, followed by each item written by AchievementItem itself.
 * The CREATOR companion is the entry point Android uses to rebuild instances from a parcel.
 */
package com.app.features.model

import android.os.Parcel
import android.os.Parcelable

data class AchievementGroupItem(
    var id: Int,
    var name: String,
    var imageUrl: String,
    var typeImage: Int?,
    var description: String,
    var progress: Int?,
    var progressTitle: String?,
    var status: String?,
    val dayStreak: Int,
    val lastTimeListened: String?,
    var achievementsList: ArrayList<AchievementItem>?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; name, imageUrl and description
     * use !!, so a null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.run {
            // Example: stream values 1 and 2 yield a list of two AchievementItems read back to
            // back, and a 0 yields null.
            if (readInt() != 0) {
                val list = arrayListOf<AchievementItem>()
                val size = readInt()

                (0 until size).forEach { _ ->
                    list.add(AchievementItem(this))
                }
                list
            }else {
                null
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // nullable values are preceded by a presence flag
        typeImage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        progress?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(progressTitle)
        parcel.writeString(status)
        parcel.writeInt(dayStreak)
        parcel.writeString(lastTimeListened)
        achievementsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { achievement ->
                achievement.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementGroupItem> {
        override fun createFromParcel(parcel: Parcel): AchievementGroupItem {
            return AchievementGroupItem(parcel)
        }

        override fun newArray(size: Int): Array<AchievementGroupItem?> {
            return arrayOfNulls(size)
        }
    }
}
