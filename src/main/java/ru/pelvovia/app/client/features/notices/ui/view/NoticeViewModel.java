/*
 * Holds one notice as LiveData for NoticeViewActivity. The constructor injects the repository
 * through the app component. init subscribes to the repository once, and every item it emits
 * replaces the LiveData value until onCleared disposes the subscription.
 */
package ru.pelvovia.app.client.features.notices.ui.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.notices.entities.Notice;
import ru.pelvovia.app.client.features.notices.repositories.NoticeRepository;

public class NoticeViewModel extends ViewModel {
    @Inject protected NoticeRepository noticeRepository;

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<Notice> notice = new MutableLiveData<>();

    public NoticeViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * Subscribes once: a second call for the same view model keeps the first subscription.
     */
    public void init(Long id) {
        // The composite gains an entry only in init. A non-empty size therefore means the
        // subscription already exists, for example when a rotation recreates the activity but
        // keeps this view model.
        if (disposable.size() > 0) {
            return;
        }

        disposable.add(
            noticeRepository.getOne(id)
                .subscribe(item -> notice.setValue(item))
        );
    }

    public MutableLiveData<Notice> getNotice() {
        return notice;
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}
