/*
 * Room entity and JSON model for a file in the storage service. Unlike CrmFile, it builds its
 * download and preview addresses from BASE_URL and the id instead of storing them. Its
 * DisplayableFile methods let shared file views show both kinds of file the same way.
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

/**
 * A file of the storage service, known by its string id. The service gives the file at
 * files/{id} and a picture's preview at files/{id}/preview.
 */
@Data
@NoArgsConstructor
@Entity(tableName = "storage_files")
public class StorageFile implements DisplayableFile {
    /**
     * The storage service's base URL (the one its Retrofit client uses).
     */
    public static final String BASE_URL = "https://gateway.app-backend.example/storage-service/";

    @NonNull
    @PrimaryKey
    private String id;

    @ColumnInfo(name = "company_id")
    @JsonProperty("company_id")
    private Long companyId;

    @NonNull
    private String name;

    @NonNull
    private Double size;

    private String path;

    @NonNull
    @ColumnInfo(name = "content_type")
    @JsonProperty("content_type")
    private String contentType;

    /**
     * Preview picture of the storage file with this id, e.g. a product's attachment.
     */
    public static String getPreviewUrl(String id) {
        // Only concatenates its parts: for the id "42" the result is BASE_URL followed by
        // files/42/preview.
        return BASE_URL + "files/" + id + "/preview";
    }

    @Override
    public String getDisplayableId() {
        return id;
    }

    @Override
    public String getDisplayableName() {
        return name;
    }

    @Override
    public String getExtension() {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public String getUrl() {
        // The address is built from id alone. The stored path isn't used here.
        return BASE_URL + "files/" + id;
    }

    @Override
    public String getPreviewUrl() {
        return getPreviewUrl(id);
    }
}
