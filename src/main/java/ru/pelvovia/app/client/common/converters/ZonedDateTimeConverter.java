/*
 * Room converters that store a ZonedDateTime as epoch milliseconds, so only the instant is kept.
 */
package ru.pelvovia.app.client.common.converters;

import androidx.room.TypeConverter;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class ZonedDateTimeConverter{

  @TypeConverter
  public ZonedDateTime toZonedDateTime(Long date) {
    // Values read back always carry the system default zone, whatever zone they were written with.
    return date != null ? ZonedDateTime.ofInstant(Instant.ofEpochMilli(date), ZoneId.systemDefault()) : null;
  }

  @TypeConverter
  public Long toLong(ZonedDateTime date) {
    return date != null ? date.withZoneSameInstant(ZoneId.systemDefault()).toInstant().toEpochMilli() : null;
  }
}
