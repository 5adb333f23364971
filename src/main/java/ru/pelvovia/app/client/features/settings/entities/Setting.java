/*
 * Maps one row of the settings table with key as the primary key, so a key can sit in only one
 * group at a time.
 */
package ru.pelvovia.app.client.features.settings.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One server setting, a string value under a key; group tells which settings list it came from
 * (e.g. "marketplace").
 */
@Data
@NoArgsConstructor
@Entity(tableName = "settings")
public class Setting {
    @NonNull
    @PrimaryKey
    private String key;

    private String value;

    /**
     * Rows built with the no-argument constructor start in group common until setGroup changes it.
     */
    @NonNull
    private String group = "common";

    @Ignore
    public Setting(@NonNull String key, String value, @NonNull String group) {
        this.key = key;
        this.value = value;
        this.group = group;
    }
}
