/*
 * Room converters between a list of strings and one comma-separated string.
 */
package ru.pelvovia.app.client.common.converters;

import androidx.room.TypeConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StringArrayConverter {
  @TypeConverter
  public String toString(List<String> from) {
    var res = new StringBuilder();
    if (from != null) {
      for (var fromItem : from) {
        // Items are trimmed, so [" a", "b "] is stored as "a,b"; a null or empty list is stored as
        // the empty string.
        res.append(fromItem.trim());
        res.append(",");
      }
    }
    if (res.length() > 0) {
      // убрать последний разделитель
      res.deleteCharAt(res.length() - 1);
    }
    return res.toString();
  }

  @TypeConverter
  public List<String> toList(String from) {
    if (from != null && !from.isEmpty()) {
      // Fixed-size list; an empty string reads back as an empty list.
      return Arrays.asList(from.split(","));
    }
    return Collections.emptyList();
  }
}
