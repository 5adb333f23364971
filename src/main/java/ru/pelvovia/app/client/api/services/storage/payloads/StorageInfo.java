/*
 * Response body for storage calls: a map from string keys to StorageFile entries, with Lombok
 * generating accessors, equals, hashCode and toString.
 */
package ru.pelvovia.app.client.api.services.storage.payloads;

import java.util.Map;

import lombok.Data;

import ru.pelvovia.app.client.features.files.entities.StorageFile;

@Data
public class StorageInfo {
    private Map<String, StorageFile> map;
}
