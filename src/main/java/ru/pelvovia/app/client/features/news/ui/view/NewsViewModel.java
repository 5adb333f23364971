/*
 * Holds one news item for the screen. init subscribes to the repository's stream for an id and
 * pushes each item into news, and onCleared disposes that subscription when the view model is
 * discarded.
 */
package ru.pelvovia.app.client.features.news.ui.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.news.entities.News;
import ru.pelvovia.app.client.features.news.repositories.NewsRepository;

public class NewsViewModel extends ViewModel {
    @Inject protected NewsRepository newsRepository;

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<News> news = new MutableLiveData<>();

    public NewsViewModel() {
        // Dependency injection fills newsRepository here, so it is set before init can use it.
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * Subscribes once: a second call for the same view model keeps the first subscription.
     */
    public void init(Long id) {
        if (disposable.size() > 0) {
            return;
        }

        disposable.add(
            newsRepository.getOne(id)
                .subscribe(item -> news.setValue(item))
        );
    }

    public MutableLiveData<News> getNews() {
        return news;
    }

    @Override
    protected void onCleared() {
        // Disposing stops the repository stream, so no items reach news after the screen is gone.
        disposable.dispose();
    }
}
