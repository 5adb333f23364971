/*
 * Room converters that store a list of strings as one string joined with ';'.
 */
package ru.pelvovia.app.client.common.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

public class FileIdConverter {
  @TypeConverter
  public String asString(List<String> files) {
    return files != null ? String.join(";", files) : null;
  }

  @TypeConverter
  public List<String> asFileEntityType(String files) {
    // Null or empty text reads back as a new mutable empty list, and split drops trailing empty
    // pieces, so "a;" gives [a].
    return (TextUtils.isEmpty(files)) ? new ArrayList<>() : new ArrayList<>(List.of(files.split(";")));
  }
}
