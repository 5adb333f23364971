/*
 * Wraps the news Retrofit interface, running each request on the io scheduler and delivering its
 * results on the Android main thread. Subscribers receive either the list filtered by type or one
 * item.
 */
package ru.pelvovia.app.client.api.services.crm.news;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.features.news.entities.News;
import ru.pelvovia.app.client.features.news.entities.NewsType;

public class CrmNewsService extends BaseService {
    private final CrmNewsApi crmNewsApi;

    public CrmNewsService(CrmNewsApi newsApi, Retrofit retrofit) {
        crmNewsApi = newsApi;
        this.retrofit = retrofit;
    }

    public Flowable<List<News>> getNews(NewsType newsType) {
        // observeOn sends both results and errors to the main thread, so callers may update views
        // from either callback.
        return crmNewsApi.getNews(newsType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public Flowable<News> get(Long id)
    {
        return crmNewsApi.get(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
