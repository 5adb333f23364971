/*
 * Metadata for one stored file, as held in CloudFileInfoResponse: name, length and content type.
 * Lombok supplies the getters and toString, and a setter is written out for each field.
 */
package ru.pelvovia.app.client.api.services.crm.storage.payloads;

import lombok.Getter;
import lombok.ToString;

@ToString
public class CloudFile {
    @Getter
    public String filename;

    @Getter
    public Long length;

    @Getter
    public String contentType;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setLength(Long length) {
        this.length = length;
    }
}
