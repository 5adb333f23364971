/*
 * Server description of an uploaded file, shown in the file display UI through DisplayableFile.
 * The preview JSON value is read into thumb and returned as the URL.
 */
package ru.pelvovia.app.client.api.services.crm.storage.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;

public class UploadedFile implements DisplayableFile {
    public Long id;
    public String ext;
    public String name;
    public Double size;

    @JsonProperty("preview")
    public String thumb;

    @Override
    public Double getSize() {
        return size;
    }

    @Override
    public String getUrl() {
        return thumb;
    }

    @Override
    public String getDisplayableName() {
        return name;
    }

    @Override
    public String getDisplayableId() {
        // Throws NullPointerException if the response had no id.
        return id.toString();
    }

    /**
     * Every uploaded file is reported as removable from the display.
     */
    @Override
    public Boolean isDeletable() {
        return true;
    }

    /**
     * Upper-cases the extension, so pdf shows as PDF. A null ext throws.
     */
    @Override
    public String getExtension() {
        return ext.toUpperCase();
    }
}
