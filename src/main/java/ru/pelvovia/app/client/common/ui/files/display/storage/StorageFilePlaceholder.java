/*
 * Stands in for a row whose upload has not finished: it is never ready and has no name, extension
 * or URL. Setting failed makes it report itself both failed and deletable.
 */
package ru.pelvovia.app.client.common.ui.files.display.storage;

import java.util.UUID;

import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;

public class StorageFilePlaceholder implements DisplayableFile {
    private boolean failed = false;
    /**
     * A random UUID per instance keeps placeholder ids distinct for the list diff.
     */
    private final String id = UUID.randomUUID().toString();

    @Override
    public String getDisplayableId() {
        return id;
    }

    @Override
    public String getDisplayableName() {
        return null;
    }

    @Override
    public String getExtension() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public Boolean isReadyToDisplay() {
        return false;
    }

    @Override
    public Boolean isDeletable() {
        return this.failed;
    }

    @Override
    public Boolean isFailed() {
        return this.failed;
    }

    @Override
    public void setFailed(Boolean failed) {
        this.failed = failed;
    }
}
