/*
 * Supplies company news. The constructor injects a NewsRepository through the app component,
 * subscribes to getCompanyNews and stores each emitted list in the news LiveData that
 * CompanyNewsFragment observes. The subscription sits in a CompositeDisposable, which onCleared
 * disposes when the owning fragment is finished for good.
 */
package ru.pelvovia.app.client.features.news.ui.list.company;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.news.entities.News;
import ru.pelvovia.app.client.features.news.repositories.NewsRepository;

public class CompanyNewsViewModel extends ViewModel {
    @Inject protected NewsRepository newsRepository;

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<List<News>> news = new MutableLiveData<>();

    public NewsRepository getNewsRepository() {
        return newsRepository;
    }

    public CompanyNewsViewModel() {
        // Must precede the subscription, since newsRepository is null until the component injects
        // it.
        App.getInstance().getAppComponent().inject(this);

        disposable.add(
            newsRepository.getCompanyNews()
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
