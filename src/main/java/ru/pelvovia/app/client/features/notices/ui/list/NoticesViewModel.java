/*
 * Holds the notice list for the screen. On construction it injects its repository, then subscribes
 * to the repository's notice stream. Each emission is pushed into a LiveData that the fragment
 * observes.
 */
package ru.pelvovia.app.client.features.notices.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.notices.entities.Notice;
import ru.pelvovia.app.client.features.notices.repositories.NoticeRepository;

public class NoticesViewModel extends ViewModel {

    @Inject
    protected NoticeRepository noticeRepository;

    public NoticeRepository getNoticeRepository() {
        return noticeRepository;
    }

    protected final CompositeDisposable disposable = new CompositeDisposable();

    public NoticesViewModel() {
        // Injection must happen first, because the next line dereferences noticeRepository.
        App.getInstance().getAppComponent().inject(this);

        // LiveData.setValue must run on the main thread, and the repository's stream already
        // delivers there.
        this.disposable.add(this.noticeRepository.getNotices().subscribe(notices::setValue));
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    protected MutableLiveData<List<Notice>> notices = new MutableLiveData<>();

    public MutableLiveData<List<Notice>> getNotices() {
        return notices;
    }

    @Override
    protected void onCleared() {
        // Disposing ends the repository subscription when the view model is cleared.
        this.disposable.dispose();
    }
}
