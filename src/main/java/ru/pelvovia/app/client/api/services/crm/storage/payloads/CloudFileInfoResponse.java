/*
 * Cloud file info response, holding a map from string key to CloudFile metadata.
 */
package ru.pelvovia.app.client.api.services.crm.storage.payloads;

import java.util.Map;

public class CloudFileInfoResponse {
    public Map<String, CloudFile> map;
}
