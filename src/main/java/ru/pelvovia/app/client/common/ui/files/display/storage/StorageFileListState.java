/*
 * Pairs the file list with a display mode. A new state is empty in UPLOAD mode; of() returns LIST
 * mode around the given list itself, or around an empty list for null.
 */
package ru.pelvovia.app.client.common.ui.files.display.storage;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;

class StorageFileListState {
    public enum Mode { LIST, UPLOAD }

    public List<DisplayableFile> files = new ArrayList<>();
    public Mode mode = Mode.UPLOAD;

    public static StorageFileListState of(List<DisplayableFile> files) {
        StorageFileListState state = new StorageFileListState();

        if (files != null) {
            state.files = files;
        }

        state.mode = Mode.LIST;

        return state;
    }
}
