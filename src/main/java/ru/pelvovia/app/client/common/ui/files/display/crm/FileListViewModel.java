/*
 * Keeps the file list state as LiveData for the fragment and uploads through the injected storage
 * service. An upload appends a placeholder, then replaces it in place with the uploaded file, or
 * with a fresh failed placeholder on error. Each change is published by setting the state object
 * back on the LiveData, and subscriptions are disposed when the model is cleared.
 */
package ru.pelvovia.app.client.common.ui.files.display.crm;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.api.services.crm.storage.enums.UploadTarget;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.FileListController;
import ru.pelvovia.app.client.common.ui.files.display.listeners.OnCrmFileListChanged;

public class FileListViewModel extends ViewModel implements FileListController {

    @Inject protected CrmStorageService crmStorageService;

    public OnCrmFileListChanged onCrmFileListChanged;

    public MutableLiveData<String> note = new MutableLiveData<>();

    /**
     * Starts as an empty upload-mode state, so uploads work even if init(files) is never called.
     */
    private final MutableLiveData<FileListState> state = new MutableLiveData<>(new FileListState());

    private final CompositeDisposable disposable = new CompositeDisposable();

    private final boolean initialized;

    private UploadTarget uploadTarget;

    public FileListViewModel() {
        this.initialized = false;
        App.getInstance().getAppComponent().inject(this);
    }

    private void setError(FilePlaceholder placeholder) {
        FileListState updatedState = state.getValue();
        FilePlaceholder updatedPlaceholder = new FilePlaceholder();
        updatedPlaceholder.setFailed(true);
        // The failed entry is a new object with a new random id, so the adapter's diff sees a
        // removal and an insertion rather than a content change.
        Objects.requireNonNull(updatedState).files.set(updatedState.files.indexOf(placeholder), updatedPlaceholder);
        state.setValue(updatedState);
    }

    public FileListViewModel init(@Nullable List<DisplayableFile> files) {
        if (!this.initialized) {
            // Switches to list mode with the given files. The other overload leaves the mode
            // untouched.
            state.setValue(FileListState.of(files));
        }
        return this;
    }

    public FileListViewModel init(OnCrmFileListChanged onCrmFileListChanged, UploadTarget uploadTarget) {
        if (!this.initialized) {
            this.onCrmFileListChanged = onCrmFileListChanged;
            this.uploadTarget = uploadTarget;
        }
        return this;
    }

    public void setNote(String note) {
        this.note.setValue(note);
    }

    public void uploadFile(File file) {
        // The placeholder is added before the null check, so a null file still ends as a failed
        // entry at the end of the list.
        FilePlaceholder placeholder = addPlaceholder();
        if (state.getValue() != null) {
            if (file != null) {
                disposable.add(
                        crmStorageService
                                .upload(uploadTarget, file)
                                .subscribe(uploaded -> {
                                    FileListState updatedState = state.getValue();
                                    // Looks up the placeholder's current index at emission time,
                                    // so earlier removals do not misplace the uploaded file.
                                    // setValue requires this emission to arrive on the main
                                    // thread.
                                    updatedState.files.set(updatedState.files.indexOf(placeholder), uploaded);
                                    state.setValue(updatedState);
                                }, e -> setError(placeholder))
                );
            } else {
                setError(placeholder);
            }
        }
    }

    public FilePlaceholder addPlaceholder() {
        FilePlaceholder file = new FilePlaceholder();
        FileListState updatedState = state.getValue();
        Objects.requireNonNull(updatedState).files.add(file);
        state.setValue(updatedState);
        return file;
    }

    public void removeFile(int position) {
        if (state.getValue() != null) {
            FileListState updatedState = state.getValue();
            List<DisplayableFile> fileList = new ArrayList<>(updatedState.files);
            // Removes from a copy and assigns it, leaving any list handed to `of` unchanged.
            // position must be a valid index in the current list.
            fileList.remove(position);
            updatedState.files = fileList;
            state.setValue(updatedState);
        }
    }

    public MutableLiveData<FileListState> getState() {
        return state;
    }

    @Override
    protected void onCleared() {
        try {
            super.onCleared();
        } finally {
            // Runs in finally so subscriptions are cancelled even if the superclass call throws,
            // which drops any pending upload results.
            disposable.dispose();
        }
    }

    @Override
    public String getNote() {
        return note == null ? null : note.getValue();
    }

}
