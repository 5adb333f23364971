/*
 * Room converter that stores FileEntityType as its API table name and reads it back by scanning
 * all constants.
 */
package ru.pelvovia.app.client.features.files.converters;

import androidx.room.TypeConverter;
import ru.pelvovia.app.client.features.files.enums.FileEntityType;

public class FileEntityTypeConverter {
    @TypeConverter
    public String asString(FileEntityType type) {
        // A null type is stored as "unknown".
        return type != null ? type.getApiTableName() : "unknown";
    }

    @TypeConverter
    public FileEntityType asFileEntityType(String type) {
        for (FileEntityType entityType : FileEntityType.values()) {
            if (entityType.getApiTableName().equals(type)) {
                return entityType;
            }
        }
        // A string that matches no constant's table name, null included, reads back as null.
        return null;
    }
}
