/*
 * Keeps the file list state in LiveData and uploads files through StorageFileRepository. Callers
 * set it up with init(files), with initFromIds, which loads files through the repository, and with
 * init(listener). uploadFile appends a placeholder and then swaps it in place for the uploaded
 * file or for a failed placeholder. removeFile drops a row by position. Every Rx subscription goes
 * into one CompositeDisposable that is disposed in onCleared.
 */
package ru.pelvovia.app.client.common.ui.files.display.storage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.FileListController;
import ru.pelvovia.app.client.common.ui.files.display.listeners.OnStorageFileListChanged;
import ru.pelvovia.app.client.common.ui.files.display.storage.support.StorageUploadRequestBody;
import ru.pelvovia.app.client.common.ui.files.display.storage.support.UploadTarget;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.files.repositories.StorageFileRepository;

public class StorageFileListViewModel extends ViewModel implements FileListController {
    public MutableLiveData<String> note = new MutableLiveData<>();
    public OnStorageFileListChanged onStorageFileListChanged;
    @Inject protected StorageFileRepository storageCommonService;
    /**
     * Starts empty in UPLOAD mode; the init calls switch it to LIST mode.
     */
    private final MutableLiveData<StorageFileListState> state = new MutableLiveData<>(new StorageFileListState());
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final boolean initialized;

    public StorageFileListViewModel() {
        super();

        initialized = false;

        App.getInstance().getAppComponent().inject(this);
    }

    private void setError(StorageFilePlaceholder placeholder) {
        StorageFileListState state = this.state.getValue();
        // The fresh failed placeholder gets a new id, so the row is redrawn with the error view
        // and, because failed placeholders are deletable, with a delete button.
        StorageFilePlaceholder errorHolder = new StorageFilePlaceholder();
        errorHolder.setFailed(true);
        int index = Objects.requireNonNull(state).files.indexOf(placeholder);
        // Placeholders don't override equals, so only the same instance matches; a row that was
        // already removed is left alone.
        if (index < 0)
            return;
        state.files.set(index, errorHolder);
        this.state.setValue(state);
    }

    public StorageFileListViewModel init(List<DisplayableFile> files) {
        if (!initialized) {
            state.setValue(StorageFileListState.of(files));
        }

        return this;
    }

    public StorageFileListViewModel initFromIds(List<String> files) {
        if (!initialized) {
            // The emitted list replaces the whole state, dropping any placeholders added before it
            // arrives.
            disposable.add(storageCommonService.findByIds(files).subscribe(files1 -> state.setValue(StorageFileListState.of(files1))));
        }

        return this;
    }

    public StorageFileListViewModel init(OnStorageFileListChanged onCrmFileListChanged) {
        if (!initialized) {
            this.onStorageFileListChanged = onCrmFileListChanged;
        }

        return this;
    }

    public void setNote(String note) {
        this.note.setValue(note);
    }

    public void uploadFile(File file) {
        // The placeholder goes in before the null checks, so a null file still shows a row, which
        // turns failed at once.
        var holder = addPlaceholder();

        if (state.getValue() == null)
            return;

        if (file == null) {
            setError(holder);
            return;
        }

        List<UploadTarget> template = List.of(
                UploadTarget.of(file)
        );

        StorageUploadRequestBody body = new StorageUploadRequestBody(template, null);
        disposable.add(storageCommonService.upload(body).subscribe(
                files -> {
                    StorageFileListState state = this.state.getValue();
                    int holderIndex = state.files.indexOf(holder);
                    if (holderIndex < 0) {
                        // The placeholder was removed or the state replaced meanwhile.
                        return;
                    }

                    // Each returned file is written into the placeholder's slot in turn, so the
                    // slot ends up holding the last one returned.
                    for (StorageFile storageFile : files) {
                        state.files.set(holderIndex, storageFile);
                    }

                    // postValue hands the change to the main thread, so the update lands
                    // asynchronously whatever thread emits.
                    this.state.postValue(state);
                },
                error -> setError(holder)
        ));
    }

    public StorageFilePlaceholder addPlaceholder() {
        var holder = new StorageFilePlaceholder();

        StorageFileListState state = this.state.getValue();
        Objects.requireNonNull(state).files.add(holder);
        // Setting the same mutated object again is what notifies observers.
        this.state.setValue(state);

        return holder;
    }

    public void removeFile(int position) {
        if (state.getValue() != null) {
            StorageFileListState state = this.state.getValue();
            // Works on a copy, so the removal builds a new list; a position out of range throws.
            List<DisplayableFile> files = new ArrayList<>(state.files);
            files.remove(position);
            state.files = files;

            this.state.setValue(state);
        }
    }

    public MutableLiveData<StorageFileListState> getState() {
        return state;
    }

    @Override
    public String getNote() {
        return note == null ? null : note.getValue();
    }

    @Override
    protected void onCleared() {
        try {
            super.onCleared();
        } finally {
            // Runs in finally so pending uploads and lookups are disposed even if super throws,
            // and no callback touches the state after clearing.
            disposable.dispose();
        }
    }
}
