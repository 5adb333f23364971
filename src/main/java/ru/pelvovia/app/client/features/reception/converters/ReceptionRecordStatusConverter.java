/*
 * Room type converters that store a reception status as its enum constant name and read it back.
 */
package ru.pelvovia.app.client.features.reception.converters;

import androidx.room.TypeConverter;
import ru.pelvovia.app.client.features.reception.enums.ReceptionRecordStatus;

public class ReceptionRecordStatusConverter {
    @TypeConverter
    public String asString(ReceptionRecordStatus status) {
        // status must not be null, because name() is called on it.
        return status.name();
    }

    @TypeConverter
    public ReceptionRecordStatus asStatus(String status) {
        // Any stored text that names no constant, such as "x", or a null value, becomes unknown
        // and is not thrown.
        try {
            return ReceptionRecordStatus.valueOf(status);
        } catch (Exception e) {
            return ReceptionRecordStatus.unknown;
        }
    }
}
