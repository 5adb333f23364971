/*
 * Declares the Retrofit endpoints for news: a list filtered by the type_news query parameter, and
 * a single item fetched by an id placed in the path.
 */
package ru.pelvovia.app.client.api.services.crm.news;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.pelvovia.app.client.features.news.entities.News;
import ru.pelvovia.app.client.features.news.entities.NewsType;

public interface CrmNewsApi {

    @GET("api/news")
    Flowable<List<News>> getNews(@Query("type_news") NewsType newsType);

    @GET("api/news/view/{id}")
    Flowable<News> get(@Path("id") Long id);
}
