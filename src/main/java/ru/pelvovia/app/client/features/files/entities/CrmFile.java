/*
 * Room entity and JSON model for one file attached to a CRM record. It also answers
 * DisplayableFile, so shared file views can show it. Lombok supplies the getters, the setters and
 * the no-argument constructor that the DAO's row mapping relies on. The id alone is the primary
 * key, so two records can't each hold a stored file with the same id.
 */
package ru.pelvovia.app.client.features.files.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.features.files.enums.FileEntityType;

/**
 * A file kept by the CRM and attached to one of its records: table_name and item_id name the
 * record (a profile's avatar, a company's logo, a news item's slides), property the slot.
 */
@Data
@NoArgsConstructor
@Entity(tableName = "crm_files")
public class CrmFile implements DisplayableFile {
    @NonNull
    @PrimaryKey
    private String id;

    private String name;

    private String path;

    @ColumnInfo(name = "item_id")
    @JsonProperty("item_id")
    private Long itemId;

    private Double size;

    @ColumnInfo(name = "company_id")
    @JsonProperty("company_id")
    private Long companyId;

    /**
     * Stored as text through FileEntityTypeConverter, and read from the JSON key table_name.
     */
    @ColumnInfo(name = "table_name")
    @JsonProperty("table_name")
    private FileEntityType tableName;

    private String property;

    @Override
    public String getDisplayableId() {
        return id;
    }

    @Override
    public String getDisplayableName() {
        return name;
    }

    /**
     * The part of the name after its last dot, e.g. "JPG" for "scan.JPG".
     */
    @Override
    public String getExtension() {
        // With no dot the whole name is returned, e.g. "readme". A name ending in a dot gives an
        // empty string.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * The CRM gives each file's full address in path.
     */
    @Override
    public String getUrl() {
        return path;
    }
}
