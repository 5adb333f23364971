/*
 * Stands in for a file whose upload is pending or has failed. It is never ready to display, and
 * its random UUID id lets the adapter's diff tell placeholders apart. It becomes deletable only
 * once marked failed, and its name, extension and url are all null.
 */
package ru.pelvovia.app.client.common.ui.files.display.crm;

import java.util.UUID;

import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;

public class FilePlaceholder implements DisplayableFile {

    /**
     * Starts false, so a new placeholder shows the spinner without a delete button.
     */
    private boolean failed = false;
    private final String id = UUID.randomUUID().toString();

    @Override
    public String getDisplayableId() {
        return id;
    }

    @Override
    public Boolean isReadyToDisplay() {
        return false;
    }

    @Override
    public Boolean isDeletable() {
        return failed;
    }

    @Override
    public Boolean isFailed() {
        return failed;
    }

    @Override
    public void setFailed(Boolean failed) {
        this.failed = failed;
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

}
