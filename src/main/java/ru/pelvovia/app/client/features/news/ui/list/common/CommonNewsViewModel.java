/*
 * Holds the common news list for its fragment. The constructor injects a NewsRepository through
 * the app component, subscribes to getCommonNews and stores every emitted list in the news
 * LiveData. onCleared disposes that subscription through the CompositeDisposable.
 */
package ru.pelvovia.app.client.features.news.ui.list.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.news.entities.News;
import ru.pelvovia.app.client.features.news.repositories.NewsRepository;

public class CommonNewsViewModel extends ViewModel {
    @Inject protected NewsRepository newsRepository;

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<List<News>> news = new MutableLiveData<>();

    public NewsRepository getNewsRepository() {
        return newsRepository;
    }

    public CommonNewsViewModel() {
        // Injection must come first, because the next statement dereferences newsRepository, which
        // stays null until the component fills it.
        App.getInstance().getAppComponent().inject(this);

        disposable.add(
            newsRepository.getCommonNews()
                .subscribe(list -> news.setValue(list))
        );
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<List<News>> getNews() {
        return news;
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}
