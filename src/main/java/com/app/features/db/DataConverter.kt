/*
 * Lets Room store a SessionItem field as a JSON text column by converting it with Gson in both
 * directions.
 */
package com.app.features.db

import androidx.room.TypeConverter
import com.app.features.model.SessionItem
import com.google.gson.Gson

class DataConverter {

  @TypeConverter
  fun fromSessionItemToString(value: SessionItem?): String? {
    return Gson().toJson(value, SessionItem::class.java)
  }

  @TypeConverter
  fun fromStringToSessionItem(json: String): SessionItem? {
    return Gson().fromJson(json, SessionItem::class.java)
  }
}
