/*
 * Callback taking String file ids; the storage fragment sends it the ids of uploaded files.
 */
package ru.pelvovia.app.client.common.ui.files.display.listeners;

import java.util.List;

public interface OnStorageFileListChanged {
    void onChanged(List<String> files);
}
