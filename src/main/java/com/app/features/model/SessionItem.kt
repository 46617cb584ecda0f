/*
 * Room stores it keyed by id, and the DynamoDB mapper reads it from the table named by
 * AwsConstants.TABLE_NAME with id as the hash key. Parcelable support lets it travel inside a
 * Bundle: writeToParcel flattens the twelve properties in declaration order, and CREATOR rebuilds
 * the item through the Parcel constructor. Because every property is nullable, a missing value
 * survives each of these paths as null.
 */
package com.app.features.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable
import com.app.features.util.AwsConstants

/**
 * One session of the catalogue: a DynamoDB row, a Room row and a navigation argument. Every
 * property is a nullable var with a default, so the DynamoDB mapper gets a no-argument constructor
 * and a setter for each getter.
 */
@Entity
@DynamoDBTable(tableName = AwsConstants.TABLE_NAME)
data class SessionItem(
    @PrimaryKey
    @DynamoDBHashKey(attributeName = "id") var id: Int? = null,
    var category: String? = null,
    var audioFileUrl: String? = null,
    var audioFileName: String? = null,
    var sessionImageUrl: String? = null,
    var categoryOrder: Int? = null,
    var sessionOrder: Int? = null,
    var autoPlay: Boolean? = null,
    var free: Boolean? = null,
    var categoryImageUrl: String? = null,
    var duration: Float? = null,
    var sessionInfo: String? = null
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue writes a type tag before the value, so a null Int, Boolean or Float
        // round-trips, which writeInt could not do; the strings use writeString, which also
        // carries null.
        parcel.writeValue(id)
        parcel.writeString(category)
        parcel.writeString(audioFileUrl)
        parcel.writeString(audioFileName)
        parcel.writeString(sessionImageUrl)
        parcel.writeValue(categoryOrder)
        parcel.writeValue(sessionOrder)
        parcel.writeValue(autoPlay)
        parcel.writeValue(free)
        parcel.writeString(categoryImageUrl)
        parcel.writeValue(duration)
        // A new property must be written here and read in the Parcel constructor at the same
        // position, or every later field is read into the wrong slot.
        parcel.writeString(sessionInfo)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SessionItem> {
        override fun createFromParcel(parcel: Parcel): SessionItem {
            return SessionItem(parcel)
        }

        /**
         * Gives Android an array of the requested size filled with nulls, for reading parcelled
         * arrays.
         */
        override fun newArray(size: Int): Array<SessionItem?> {
            return arrayOfNulls(size)
        }
    }
}
