/*
 * Room converters between epoch milliseconds and java.sql.Timestamp; null stays null.
 */
package ru.pelvovia.app.client.common.converters;

import androidx.room.TypeConverter;

import java.sql.Timestamp;

public class TimestampConverter {
  @TypeConverter
  public Timestamp toTimestamp(Long date) {
    return date != null ? new Timestamp(date) : null;
  }

  @TypeConverter
  public Long toLong(Timestamp date) {
    return date != null ? date.getTime() : null;
  }
}
