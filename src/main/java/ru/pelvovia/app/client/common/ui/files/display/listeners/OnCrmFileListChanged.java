/*
 * Callback for a changed file list, given as Long values.
 */
package ru.pelvovia.app.client.common.ui.files.display.listeners;

import java.util.List;

public interface OnCrmFileListChanged {
    void onChanged(List<Long> files);
}
