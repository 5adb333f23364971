/*
 * Holds what the file list shows: the files in display order and whether uploading is offered. A
 * new state is empty in upload mode, while `of` builds a list-mode state from the given files,
 * keeping an empty list for null.
 */
package ru.pelvovia.app.client.common.ui.files.display.crm;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;

class FileListState {
    public enum Mode {
        LIST,
        UPLOAD
    }

    public List<DisplayableFile> files = new ArrayList<>();

    public Mode mode = Mode.UPLOAD;

    public static FileListState of(@Nullable List<DisplayableFile> files) {
        FileListState state = new FileListState();
        if (files != null) {
            // The given list is kept by reference, not copied.
            state.files = files;
        }
        state.mode = Mode.LIST;
        return state;
    }

}
