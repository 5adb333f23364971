/*
 * Room converters between epoch milliseconds and Date; null passes through in both directions.
 */
package ru.pelvovia.app.client.common.converters;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {

  @TypeConverter
  public Date toDate(Long date) {
    return date != null ? new Date(date) : null;
  }

  @TypeConverter
  public Long toLong(Date date) {
    return date != null ? date.getTime() : null;
  }
}
